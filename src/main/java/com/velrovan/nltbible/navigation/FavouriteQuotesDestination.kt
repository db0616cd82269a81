/*
 * Shows the favourite quotes screen for an index taken from the route, after setting two values in
 * utils: the fav route and the label FavScreen.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.image.favouritequotes
import com.velrovan.nltbible.view.utils

class FavouriteQuotesDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        // Both setters run on every composition of invoke, before the id is read.
        utils.setReadingplanScreenHandler(Screen.fav.route)
        utils.setScreenBackCondition("FavScreen")
        // The double bang throws if the entry has no arguments bundle; a bundle without index
        // gives the text null, since toString is called on a nullable String.
        val id: String = it.arguments!!.getString("index").toString()
        favouritequotes(navController, mainActivity, id)
    }
}
