/*
 * Exposes ProductHome as a destination that needs only the controller, which invoke passes by
 * name.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.view.bibleProduct.ProductHome

class ProductHomeDestination(private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        ProductHome(navController = navController)
    }
}
