/*
 * Adapts the Bible list screen to a navigation destination: invoking an instance inside a
 * composition draws bibleListScreen and gives it the activity and navigation controller captured
 * at construction.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.bibleListScreen

class BibleListScreenDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        bibleListScreen(
            mainActivity, navController
        )
    }
}
