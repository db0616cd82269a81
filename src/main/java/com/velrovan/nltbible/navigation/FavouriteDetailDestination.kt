/*
 * Exposes FavouriteDetail as a destination that needs only the navigation controller, which invoke
 * passes by name when composed.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.view.bibleProduct.FavouriteDetail

class FavouriteDetailDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        FavouriteDetail(navController = navController)
    }
}
