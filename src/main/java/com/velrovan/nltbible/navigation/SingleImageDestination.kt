/*
 * Opens a single image. It reports its route along with the "ImageScreen" back key, which it
 * shares with the image list destination. It then pulls index, value and id from the entry's
 * arguments and hands all three, as strings, to singleimage.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.image.singleimage
import com.velrovan.nltbible.view.utils

class SingleImageDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.singleimage.route)
        utils.setScreenBackCondition("ImageScreen")
        // Each argument becomes the text "null" when absent, since toString is applied to a
        // nullable result; index is passed on as a string, not parsed to a number here.
        val index = it.arguments?.getString("index").toString()
        val value = it.arguments?.getString("value").toString()
        val id = it.arguments?.getString("id").toString()
        singleimage(
            index,
            mainActivity,
            navController,
            value,
            id
        )
    }
}
