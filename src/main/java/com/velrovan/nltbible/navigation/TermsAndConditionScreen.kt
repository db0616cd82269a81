/*
 * Terms and conditions destination: records its route through setFindPrevious_Screen, passes the
 * same route and a back-condition label to utils, then renders TermsandCondition.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.TermsandCondition
import com.velrovan.nltbible.view.image.setFindPrevious_Screen
import com.velrovan.nltbible.view.utils

internal class TermsAndConditionScreen(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Called first here, whereas PrivacyPolicyScreen makes this call after its two utils
        // calls.
        setFindPrevious_Screen(Screen.termsandCondition.route)

        utils.setReadingplanScreenHandler(Screen.termsandCondition.route)
        utils.setScreenBackCondition("termsandConditionScreen")
        // Receives only the controller and activity, and no back-stack arguments are read.
        TermsandCondition(navController,mainActivity)
    }
}
