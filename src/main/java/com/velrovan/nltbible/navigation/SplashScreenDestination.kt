/*
 * Splash destination: passes the splash route and a back-condition label to utils, then renders
 * AnimationScreen with its controller and activity.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AnimationScreen
import com.velrovan.nltbible.view.utils

internal class SplashScreenDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Called on every recomposition, not once per visit, since it sits directly in the
        // composable body.
        utils.setReadingplanScreenHandler(Screen.splash.route)
        utils.setScreenBackCondition("SplashScreen")

        AnimationScreen(navController, mainActivity)
    }
}
