/*
 * Renders the prayer request screen for its route, forwarding the activity and navigation
 * controller to Requestview; the animation scope and back stack entry go unused.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.PrayerRequest.Requestview

// Request View
class RequestDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Requestview(mainActivity, navController)
    }
}
