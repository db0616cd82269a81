/*
 * Miracle prayer detail destination: hands the description route and a back-condition label to
 * utils, takes the index argument from the back-stack entry and renders MiraclePrayersDetailed for
 * it.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.MiraclePrayersDetailed
import com.velrovan.nltbible.view.utils

internal class MiraclePrayerDescriptionScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        utils.setReadingplanScreenHandler(Screen.description.route)
        utils.setScreenBackCondition("miracleprayerdescription")

        val bundle = backStackEntry.arguments
        // With ?. a null bundle and an absent index key both yield the string "null" rather than
        // throwing.
        val index = bundle?.getString("index").toString()

        MiraclePrayersDetailed(mainActivity,navController, index)

    }
}
