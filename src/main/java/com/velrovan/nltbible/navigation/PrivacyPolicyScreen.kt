/*
 * Privacy policy destination: passes its route and a back-condition label to utils, records the
 * same route through setFindPrevious_Screen, then renders Privacypolicy.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.Privacypolicy
import com.velrovan.nltbible.view.image.setFindPrevious_Screen
import com.velrovan.nltbible.view.utils

internal class PrivacyPolicyScreen(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.privacy.route)
        utils.setScreenBackCondition("privacyScreen")

        // Here the route is recorded after the utils calls, whereas TermsAndConditionScreen
        // records its route before them.
        setFindPrevious_Screen(Screen.privacy.route)


        Privacypolicy(navController,mainActivity)
    }
}
