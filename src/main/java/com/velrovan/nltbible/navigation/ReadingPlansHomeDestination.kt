/*
 * Puts the reading-plans home route into the four shared utils fields that the reading-plan
 * destinations use, then composes readingplanshome with the activity and nav controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.readingplans.readingplanshome
import com.velrovan.nltbible.view.utils

class ReadingPlansHomeDestination
    (private val mainActivity: MainActivity,
     private val navController: NavHostController)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {


        // Since readingplan_search_screen_backHandler is set here, a search screen opened next
        // finds this route in it unless another destination overwrites it first. The writes repeat
        // on each recomposition.
        utils.readingplanScreenHandler = Screen.readingplanshome.route
        utils.versereadscreenvalue = Screen.readingplanshome.route
        utils.screenHandling_variableForReadingPlans = Screen.readingplanshome.route
        utils.readingplan_search_screen_backHandler = Screen.readingplanshome.route





        readingplanshome(mainActivity, navController = navController)


    }
}
