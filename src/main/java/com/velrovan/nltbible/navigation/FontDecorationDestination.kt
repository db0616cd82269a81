/*
 * Lets a navigation graph entry show the font decoration screen by forwarding the held activity
 * and controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.fontDecorationScreen

internal class FontDecorationDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    /**
     * The back stack entry is ignored, so this screen takes no route arguments.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        fontDecorationScreen(mainActivity, navController)
    }
}
