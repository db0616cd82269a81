/*
 * Calendar destination: on each composition it hands the calendar route and a back-condition label
 * to utils, calls setCalenderAppinfocall with false, and then renders sample_calendar with the
 * activity and controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.sample_calendar
import com.velrovan.nltbible.view.setCalenderAppinfocall
import com.velrovan.nltbible.view.utils

internal class CalendarScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.CalendarScreen.route)
        utils.setScreenBackCondition("CalendarScreen")

        // Called with false on every composition, before sample_calendar runs.
        setCalenderAppinfocall(false)
        sample_calendar(mainActivity, navController)
    }
}
