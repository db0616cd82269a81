/*
 * Records the search route in three shared utils fields, then composes readingplansearchScreen
 * with the activity and nav controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.readingplans.readingplansearchScreen
import com.velrovan.nltbible.view.utils

class ReadingPlanSearchDestination
 (private val mainActivity: MainActivity,
  private val navController: NavHostController)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {



        // readingplan_search_screen_backHandler is not set here, so it keeps the route another
        // destination last wrote. For example, after the home destination composes, it holds
        // readingplanshome's route.
        utils.readingplanScreenHandler = Screen.readingplansearchScreen.route
        utils.versereadscreenvalue = Screen.readingplansearchScreen.route
        utils.screenHandling_variableForReadingPlans = Screen.readingplansearchScreen.route




        readingplansearchScreen(mainActivity,navController)



    }
}
