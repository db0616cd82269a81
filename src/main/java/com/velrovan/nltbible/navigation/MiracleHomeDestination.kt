/*
 * Renders the miracle prayers home screen: it reports its route and the "miracleprayerhome" back
 * key to utils, then calls MiraclePrayers with the activity and controller.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.MiraclePrayers
import com.velrovan.nltbible.view.utils

class MiracleHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * This runs on each recomposition, so the two utils calls repeat whenever this screen redraws.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity, navController)
    }
}
