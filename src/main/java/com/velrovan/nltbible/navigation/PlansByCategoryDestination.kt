/*
 * Stores the plans-by-category route in four shared utils fields, then composes plansbycategory
 * with the activity and nav controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.readingplans.plansbycategory
import com.velrovan.nltbible.view.utils

class PlansByCategoryDestination
 (private val mainActivity: MainActivity,
  private val navController: NavHostController)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {



        // These are set before the screen call, so code that reads them while plansbycategory
        // composes sees this route. They are written again on every recomposition.
        utils.readingplanScreenHandler = Screen.plansbycategory.route
        utils.versereadscreenvalue = Screen.plansbycategory.route
        utils.screenHandling_variableForReadingPlans = Screen.plansbycategory.route
        utils.readingplan_search_screen_backHandler = Screen.plansbycategory.route


        plansbycategory(mainActivity, navController)



    }
}
