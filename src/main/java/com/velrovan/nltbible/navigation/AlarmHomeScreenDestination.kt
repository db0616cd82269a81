/*
 * Turns the alarm home screen into a navigation destination: each invocation within a composition
 * renders alarmHomeScreen, passing along the activity and navigation controller that were supplied
 * at construction.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AlarmScreens.alarmHomeScreen

class AlarmHomeScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        alarmHomeScreen(
            mainActivity, navController
        )
    }
}
