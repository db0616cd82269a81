/*
 * Favourite wallpaper destination: passes the wallapaperfav route and a back-condition label to
 * utils, then renders wallpaperfavourite with the index argument from the back-stack entry.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.wallpaper.wallpaperfavourite

// FavouriteScreen
internal class WallpaperFavouriteScreen(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.wallapaperfav.route)
        utils.setScreenBackCondition("wallapaperfavScreen")
        // Throws when the entry has no arguments bundle, while an absent index key becomes the
        // string "null" through toString.
        val index  = backStackEntry.arguments!!.getString("index").toString()
        wallpaperfavourite(navController,mainActivity,index)
    }
}
