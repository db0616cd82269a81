/*
 * Records this destination's route and a back condition tag through utils, reads two route
 * arguments, then shows the favourite video player screen.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.video.favvideoplaydemo

internal class FavVideoDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        // These calls are not wrapped in an effect, so they run ahead of favvideoplaydemo every
        // time this block is composed or recomposed.
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        utils.setScreenBackCondition("videofavScreen")
        // The bundle is asserted non-null with !!, so an entry with no arguments throws instead of
        // yielding "null".
        val videoImage =
            it.arguments!!.getString("videoimage").toString()
        val videoId = it.arguments!!.getString("id").toString()
        favvideoplaydemo(
            mainActivity,
            navController,
        )
    }
}
