/*
 * Sets four shared utils fields to the overall-reading-plans route, then composes
 * overAllreadingPlans. The active-plan, category and home destinations write the same four fields,
 * so among them the last to compose leaves its route there.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.readingplans.overAllreadingPlans
import com.velrovan.nltbible.view.utils

class OverallReadingPlansDestination
(private val mainActivity: MainActivity,
 private val navController: NavHostController)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {


        // These assignments repeat on every recomposition of this destination.
        utils.screenHandling_variableForReadingPlans = Screen.overAllreadingPlans.route
        utils.readingplanScreenHandler = Screen.overAllreadingPlans.route
        utils.versereadscreenvalue = Screen.overAllreadingPlans.route
        utils.readingplan_search_screen_backHandler = Screen.overAllreadingPlans.route

        overAllreadingPlans(mainActivity,  navController)



    }
}
