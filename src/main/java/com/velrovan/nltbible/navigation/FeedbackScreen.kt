/*
 * Feedback destination: passes the feedback route and a back-condition label to utils, then
 * renders feedback with the screenName argument.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.feedback
import com.velrovan.nltbible.view.utils

internal class FeedbackScreen(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.feedback.route)
        utils.setScreenBackCondition("FeedbackScreen")

        // Throws if the entry has no arguments bundle, but a missing screenName key does not,
        // because toString turns null into the text "null".
        val screenName = backStackEntry.arguments!!.getString("screenName").toString()


        feedback(navController,mainActivity,screenName)
    }

}
