/*
 * Renders the popular verse category screen for its route, forwarding only the activity and
 * navigation controller; neither the animation scope nor any back stack entry argument is used
 * here.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.Popularverse.popularverse_category

// Popular Verse Category
class PopularverseCategoryDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        popularverse_category(mainActivity, navController)
    }
}
