/*
 * Lets a navigation graph entry show the notification screen using the stored main activity and
 * navigation controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.notificationScreen

internal class NotificationDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    /**
     * The back stack entry is not read, so no route arguments reach notificationScreen.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        notificationScreen(mainActivity, navController)

    }

}
