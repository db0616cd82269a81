package com.velrovan.nltbible

import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.velrovan.nltbible.navigation.Screen

typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Starts MainActivity as the launcher does. */
fun appRule(): AppRule = createAndroidComposeRule<MainActivity>()

/** Opens a route through the app's own NavHost. */
fun AppRule.open(route: String) {
    runOnUiThread { activity.navController.navigate(route) }
    waitForIdle()
}

/** This screen's route with every argument set to [value]. */
fun Screen.sample(value: String = "1") = route.replace(Regex("\\{[^}]+\\}"), value)
