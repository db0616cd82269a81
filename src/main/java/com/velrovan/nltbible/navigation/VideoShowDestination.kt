/*
 * Lists the videos of one category: it records the videoshow route and back key, then passes the
 * category id and name from the entry's arguments to video_show.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.video.video_show

class VideoShowDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.videoshow.route)
        utils.setScreenBackCondition("videoshow")
        // Unlike the image destinations, these values stay null when a key is missing, while a
        // missing bundle makes !! throw.
        val category_id = it.arguments!!.getString("category_id")
        val category_name = it.arguments!!.getString("category_name")
        video_show(navController, mainActivity, category_id, category_name)
    }
}
