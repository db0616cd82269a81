/*
 * Writes the description route into three shared utils fields and then composes readingplandesc.
 * One of those fields is screenBackCondition; the other reading-plan destinations set
 * versereadscreenvalue and screenHandling_variableForReadingPlans instead.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.readingplans.readingplandesc
import com.velrovan.nltbible.view.utils

class ReadingPlanDescriptionDestination
(private val mainActivity: MainActivity,
 private val navController: NavHostController)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {


        // versereadscreenvalue and screenHandling_variableForReadingPlans are left alone here, so
        // they keep the values the previous destination wrote.
        utils.readingplanScreenHandler = Screen.readingplansdesc.route
        utils.screenBackCondition = Screen.readingplansdesc.route
        utils.readingplan_search_screen_backHandler = Screen.readingplansdesc.route

        readingplandesc(mainActivity, navController = navController)
    }
}
