/*
 * Shows the home menu after resetting shared screen state. It records the hamburger menu route and
 * the back labels in utils, clears the one-time-call flag and the demo URL, then renders
 * menuscreenHome with a remembered loading state.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.menuscreenHome
import com.velrovan.nltbible.view.setDemourl
import com.velrovan.nltbible.view.setOneTimeCall
import com.velrovan.nltbible.view.utils

// Menu Screen
class MenuScreenDestination(private val navController: NavHostController, private val mainActivity: MainActivity) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // These setters and the two resets below run on every recomposition of this destination,
        // not only when the screen is first entered.
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        utils.setScreenBackHandler("Menu")
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")
        // The loading state starts as an empty string and is remembered across recompositions.
        val isLoading = remember { mutableStateOf("") }
        setDemourl("")
        menuscreenHome(navController, mainActivity, isLoading)
    }
}
