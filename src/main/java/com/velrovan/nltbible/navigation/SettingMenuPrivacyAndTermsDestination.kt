/*
 * Wraps the privacy and terms settings screen as a navigation destination: calling an instance
 * during composition renders settingMenuprivacyandterms with the activity and navigation
 * controller held since construction.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.settingMenuprivacyandterms

class SettingMenuPrivacyAndTermsDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        settingMenuprivacyandterms(
            mainActivity, navController
        )
    }
}
