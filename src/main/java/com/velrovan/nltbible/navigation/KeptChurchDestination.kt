/*
 * Wraps nearbychurchDescriptionFromMyLib as a destination; invoke passes the held activity and
 * controller positionally and reads neither of its own parameters, so no route argument reaches
 * the screen.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.nearbychurch.nearbychurchDescriptionFromMyLib

class KeptChurchDestination(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, it: NavBackStackEntry) {
        nearbychurchDescriptionFromMyLib(mainActivity, navController)
    }
}
