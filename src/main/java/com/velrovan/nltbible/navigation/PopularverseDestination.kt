/*
 * Opens the popular verse list for one category. It reads the category and categoryname string
 * arguments from the back stack entry and passes them, with the activity and controller, to
 * popularverse.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.Popularverse.popularverse

// Popular Verse Detail (with args)
class PopularverseDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // A missing argument becomes the text "null" here, because toString is called on a
        // nullable value.
        val category = entry.arguments?.getString("category").toString()
        val categoryname = entry.arguments?.getString("categoryname").toString()
        popularverse(mainActivity, navController, category, categoryname)
    }
}
