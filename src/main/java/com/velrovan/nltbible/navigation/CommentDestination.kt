/*
 * Renders the verse comment screen for one back stack entry. It reads the booknum, chapternum and
 * versenum string arguments from the entry and passes them, with the activity and navigation
 * controller, to commentview.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.versecomment.commentview

class CommentDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Extract navigation args
        val bookNum = entry.arguments?.getString("booknum").toString()
        // As with bookNum, a missing argument does not fail here: calling toString on a null
        // String? gives the literal text "null", which is passed on.
        val chapterNum = entry.arguments?.getString("chapternum").toString()
        val verseNum = entry.arguments?.getString("versenum").toString()

        commentview(
            mainActivity,
            navController,
            bookNum,
            chapterNum,
            verseNum
        )
    }
}
