/*
 * Renders the daily verse screen for its route, first passing the route and a back-condition key
 * to utils, then drawing daily_verse.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.daily_verse
import com.velrovan.nltbible.view.utils

class DailyVerseDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // These calls sit directly in the composable body, so they run again on every
        // recomposition, not only when the screen is first reached.
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(mainActivity, navController)
    }
}
