/*
 * Adapts the onboarding screen to a navigation destination, recording the onboarding route and a
 * literal back condition in utils before drawing onboarding.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.onboarding
import com.velrovan.nltbible.view.utils

/**
 * The controller precedes the activity here, matching the order in which both are passed to
 * onboarding.
 */
class OnboardingDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {
    @Composable operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val utility = utils
        utility.setReadingplanScreenHandler(Screen.onboard.route)

        utility.setScreenBackCondition("SplashScreen")

        onboarding(navController, mainActivity)
    }
}
