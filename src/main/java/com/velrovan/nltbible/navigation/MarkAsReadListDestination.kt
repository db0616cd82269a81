/*
 * Shows markasread_list for the index carried in the route, after setting the markasread_list
 * label in utils. Unlike the favourite quotes destination, this one does not throw when the
 * arguments bundle is missing.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.bible_story.markasread_list
import com.velrovan.nltbible.view.utils

class MarkAsReadListDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        // Runs on each composition of invoke, before the id is read.
        utils.setScreenBackCondition("markasread_list")
        // A missing argument is passed on as the text "null"
        val id: String = it.arguments?.getString("index").toString()
        markasread_list(mainActivity, navController, id)
    }
}
