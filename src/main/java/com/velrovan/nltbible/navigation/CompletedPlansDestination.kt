/*
 * Adapts the completed reading plans screen to a navigation destination. It first records its own
 * route in several utils settings, then draws completedPlans with the stored activity and
 * navigation controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.readingplans.completedPlans
import com.velrovan.nltbible.view.utils

class CompletedPlansDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // All four setters receive the same completedPlans route and run on every composition of
        // this destination, each one before the screen itself is drawn.
        val utility = utils.Companion
        utility.setReadingplanScreenHandler(Screen.completedPlans.route)

        utility.setVersereadscreenvalue(Screen.completedPlans.route)

        utility.setScreenHandling_variableForReadingPlans(Screen.completedPlans.route)


        utility.setReadingplan_search_screen_backHandler(Screen.completedPlans.route)

        completedPlans(
            mainActivity, navController
        )
    }
}
