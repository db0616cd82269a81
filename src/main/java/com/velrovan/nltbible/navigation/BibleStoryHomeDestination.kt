/*
 * Lets a navigation graph entry show the Bible story home screen by calling this object with its
 * back stack entry, passing along the stored navigation controller and main activity.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.bible_story.bibleStoryHomeScreen

internal class BibleStoryHomeDestination(
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    /**
     * The back stack entry is not read, so this screen takes no route arguments and looks the same
     * for every entry.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        bibleStoryHomeScreen(navController, mainActivity)
    }
}
