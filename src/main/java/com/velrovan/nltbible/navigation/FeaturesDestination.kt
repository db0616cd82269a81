/*
 * Marks the menu as the current screen in shared utils fields, then composes menuscreen. The two
 * back-handling fields get fixed strings rather than a Screen route.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.menuscreen
import com.velrovan.nltbible.view.utils

class FeaturesDestination (private val navController: NavHostController,
                             private val mainActivity: MainActivity)
{
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Runs on each recomposition and overwrites whatever another destination stored in these
        // fields.
        utils.readingplanScreenHandler = Screen.menu.route
        utils.screenBackCondition="MenuScreen"
        utils.screenBackHandler="Menu"




        // The constructor takes navController before mainActivity, the reverse of the reading-plan
        // destinations; the named arguments keep this call correct either way.
        menuscreen(navController = navController, mainActivity = mainActivity)
    }
}
