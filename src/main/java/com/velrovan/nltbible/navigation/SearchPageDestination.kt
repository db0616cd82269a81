/*
 * Sets the back condition tag to "search_page", reads qid and index from the entry, and opens the
 * Bible story search page with them.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.bible_story.search_page
import com.velrovan.nltbible.view.utils

internal class SearchPageDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // Runs before search_page is composed, and again on every recomposition, since it sits
        // directly in the composable body.
        utils.setScreenBackCondition("search_page")

        // A missing bundle or key becomes the string "null" through the nullable toString, rather
        // than null.
        val qid = it.arguments?.getString("qid").toString()
        val index = it.arguments?.getString("index").toString()

        search_page(mainActivity, navController, qid, index)
    }
}
