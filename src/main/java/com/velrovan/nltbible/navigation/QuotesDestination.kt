/*
 * Shows the quotes screen. On each composition it passes the quotes route and the "QuotesScreen"
 * back key to utils, then calls quotes with the activity and controller, reading no arguments from
 * the entry.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.image.quotes
import com.velrovan.nltbible.view.utils

class QuotesDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity, navController)
    }
}
