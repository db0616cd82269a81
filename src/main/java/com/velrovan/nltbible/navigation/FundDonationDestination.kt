/*
 * Composes the fundDonation screen as a navigation destination, handing it the activity and
 * controller captured at construction.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.fundDonation

class FundDonationDestination(private val mainActivity: MainActivity,
                              private val navController: NavHostController) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
         fundDonation(mainActivity = mainActivity, navController = navController)
    }
}
