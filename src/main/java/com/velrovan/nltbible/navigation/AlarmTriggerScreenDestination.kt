/*
 * Wraps the alarm trigger screen as a navigation destination: calling an instance during
 * composition renders alarmTriggerScreen with the activity and navigation controller the instance
 * received when it was created.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AlarmScreens.alarmTriggerScreen

class AlarmTriggerScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        alarmTriggerScreen(
            mainActivity, navController
        )
    }
}
