/*
 * Shows the video category list. It records the videocategory route and back key with utils, then
 * calls videocategory, which takes the controller before the activity, the same order as this
 * class's constructor.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.video.videocategory

class VideoCategoryDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.videocategory.route)
        utils.setScreenBackCondition("videocategory")
        videocategory(navController, mainActivity)
    }
}
