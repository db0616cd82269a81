/*
 * Turns the verse compare screen into a navigation destination: each invocation within a
 * composition renders versecompare, passing the activity and navigation controller supplied when
 * the instance was created.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.versecompare.versecompare

class VerseCompareDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        versecompare(
            mainActivity, navController
        )
    }
}
