/*
 * Lets a navigation graph entry show the theme colour selection screen by forwarding the held
 * activity and controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.themeColorSelectScreen

internal class ThemeColorSelectDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * The back stack entry is ignored, so no route arguments reach themeColorSelectScreen.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        themeColorSelectScreen(mainActivity, navController)
    }

}
