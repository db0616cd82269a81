/*
 * Navigation destination wrapper: on each composition it passes the About Us route and a
 * back-condition label to utils, then renders AboutUs.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AboutUs
import com.velrovan.nltbible.view.utils

internal class AboutUsScreen(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Both utils calls run before AboutUs, so that view composes after the route and label are
        // set.
        utils.setReadingplanScreenHandler(Screen.AboutUs.route)
        utils.setScreenBackCondition("AboutUsScreen")
        AboutUs(navController, mainActivity)
    }
}
