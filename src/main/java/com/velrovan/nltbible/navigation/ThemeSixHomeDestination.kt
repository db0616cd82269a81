/*
 * Adapts the theme-six home screen to a navigation destination, storing back settings in utils
 * before drawing themesixhomeScreen.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.themesixhomeScreen
import com.velrovan.nltbible.view.utils

class ThemeSixHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {

        val utility= utils.Companion
        // The condition gets the route constant while the handler gets a fixed literal; both are
        // set on every composition, ahead of the screen.
        utility.setScreenBackCondition(Screen.themesixhomeScreen.route)

        utility.setScreenBackHandler("themeSixHomeScreen")

        themesixhomeScreen(
            mainActivity, navController
        )
    }
}
