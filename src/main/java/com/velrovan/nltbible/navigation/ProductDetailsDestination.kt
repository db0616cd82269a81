/*
 * Shows product details for its route using only the navigation controller. It takes no activity
 * and reads no arguments from the back stack entry.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.view.bibleProduct.ProductDetails

// Product Details
class ProductDetailsDestination(private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The second parameter keeps its default value
        ProductDetails(navController)
    }
}
