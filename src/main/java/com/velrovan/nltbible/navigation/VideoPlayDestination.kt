/*
 * Plays a video from a navigation entry. After recording the route and back key, it reads the
 * index and category name from the entry's arguments and passes them to videoplaydemo as nullable
 * strings.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.video.videoplaydemo

class VideoPlayDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.videoplay.route)
        utils.setScreenBackCondition("videoplay")
        // The !! requires the entry to carry an arguments bundle; without one this throws
        // NullPointerException during composition.
        val index = it.arguments!!.getString("index")
        it.arguments!!.getString("video_id")
        val category_name = it.arguments!!.getString("category_name1")
        videoplaydemo(mainActivity, navController, index, category_name)
    }
}
