/*
 * Renders the praises home screen for its route by passing the activity and navigation controller
 * straight to Praises_homeScreen; the scope and entry parameters are unused.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.praises.Praises_homeScreen

// Praises Home
class PraisesHomeDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        Praises_homeScreen(mainActivity, navController)
    }
}
