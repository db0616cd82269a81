/*
 * Presents FHomeScreen as a navigation destination, passing along the activity and controller
 * stored at construction every time invoke is composed.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.nearbychurch.FHomeScreen

class NearbyChurchesDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        FHomeScreen(mainActivity, navController)
    }
}
