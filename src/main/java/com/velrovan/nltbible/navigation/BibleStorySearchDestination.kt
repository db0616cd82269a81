/*
 * Lets a navigation graph entry show the Bible story search screen using the stored main activity
 * and navigation controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.bible_story.bibleStorySearchScreen

internal class BibleStorySearchDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    /**
     * The back stack entry is not read; the search screen receives only the two held references.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        bibleStorySearchScreen(mainActivity, navController)

    }
}
