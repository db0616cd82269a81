/*
 * Adapts the alarm edit screen to a navigation destination: invoking an instance inside a
 * composition draws alarmEditScreen and hands it the activity and navigation controller captured
 * when the instance was built.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AlarmScreens.alarmEditScreen

class AlarmEditScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        alarmEditScreen(
            mainActivity, navController
        )
    }
}
