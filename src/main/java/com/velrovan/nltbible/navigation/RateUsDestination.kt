/*
 * Lets a navigation graph entry show the rate-us screen by passing along the held activity and
 * controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.rateusscreen

internal class RateUsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    /**
     * The back stack entry is ignored, and rateusscreen receives only the two references.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        rateusscreen(mainActivity, navController)

    }

}
