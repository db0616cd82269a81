/*
 * Lets a navigation graph entry show the Bible story library screen. The constructor takes the
 * activity before the controller, the reverse of the home destination.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.bible_story.biblestory_mylibrary

internal class BibleStoryLibraryDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    /**
     * Ignores the entry and forwards the held references, in that same order, to
     * biblestory_mylibrary.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {
        biblestory_mylibrary(mainActivity, navController)
    }
}
