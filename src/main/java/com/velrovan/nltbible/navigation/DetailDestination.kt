/*
 * Takes five string route arguments from the back stack entry and passes them, along with the
 * activity and controller, to the Bible story detail screen.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.bible_story.detailScreen

internal class DetailDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    /**
     * Each value is looked up by key in the entry's arguments bundle. If the bundle or a key is
     * missing, the nullable toString turns it into the text "null", so detailScreen always gets
     * non-null strings. Each key must exactly match, character for character, the key the route
     * stores, including is_sub_category_avalilable.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        val qid = it.arguments?.getString("qid").toString()
        val index = it.arguments?.getString("index").toString()
        val isSubCategoryAvailable =
            it.arguments?.getString("is_sub_category_avalilable").toString()
        val subCatIndex = it.arguments?.getString("subcatindex").toString()
        val questionVersion = it.arguments?.getString("question_version").toString()

        // Arguments are positional, so their order must match detailScreen's parameter list.
        detailScreen(
            mainActivity,
            navController,
            qid,
            index,
            isSubCategoryAvailable,
            subCatIndex,
            questionVersion
        )
    }

}
