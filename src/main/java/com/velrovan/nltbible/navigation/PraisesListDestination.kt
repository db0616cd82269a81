/*
 * Renders the praises list screen for its route, handing the activity and navigation controller to
 * ParisesList without reading any argument from the back stack entry.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.praises.ParisesList

// Praises List
class PraisesListDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        ParisesList(mainActivity, navController)
    }
}
