/*
 * Records the active-plan route in four shared utils fields, then composes activePlanScreen with
 * the activity and nav controller. The fields are set first, so anything that reads them while the
 * screen composes already sees this route.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.readingplans.activePlanScreen
import com.velrovan.nltbible.view.utils

/**
 * Holds the activity and nav controller so that the operator invoke lets an instance be called
 * like a composable function.
 */
class ActivePlanDestination
    (private val mainActivity: MainActivity,
     private val navController: NavHostController)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {


        // These writes sit in a composable body, so they run again on every recomposition, not
        // only on arrival.
        utils.readingplanScreenHandler = Screen.activePlanScreen.route
        utils.versereadscreenvalue = Screen.activePlanScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.activePlanScreen.route
        utils.readingplan_search_screen_backHandler  = Screen.activePlanScreen.route





        activePlanScreen(mainActivity,navController)

    }
}
