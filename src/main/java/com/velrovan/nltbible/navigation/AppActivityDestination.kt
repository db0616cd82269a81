/*
 * Wraps the AppActivity screen as a navigation destination, holding the activity and controller
 * given at construction and passing them straight through each time invoke is composed.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppActivity.AppActivity

class AppActivityDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        AppActivity(mainActivity, navController)
    }
}
