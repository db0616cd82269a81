/*
 * Sets two shared utils fields, reads three string arguments from the back-stack entry and passes
 * them, with the activity and nav controller, to TextQuotes.textquoteseditor.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils

class TextQuotesEditorDestination
    (private val mainActivity: MainActivity,
     private val navController: NavHostController)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        utils.readingplanScreenHandler = Screen.textquoteseditor.route
        utils.screenBackCondition = "textquoteseditor"


        // A missing bundle or key gives null, and toString on null yields the text "null". For
        // example, with no "index" argument the editor receives index = "null" rather than a
        // Kotlin null.
        val imagecategoryid = entry.arguments?.getString("imagecategoryid").toString()
        val imagecategoryname = entry.arguments?.getString("imagecategoryname").toString()
        val index = entry.arguments?.getString("index").toString()

        com.velrovan.nltbible.view.TextQuotes.textquoteseditor(mainActivity, navController = navController,imagecategoryid,imagecategoryname,index)

    }
}
