package com.velrovan.nltbible

import android.content.Intent
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.navigation.Screen
import org.robolectric.Shadows.shadowOf

/**
 * The rule type every helper here extends, tied to MainActivity.
 */
typealias AppRule = AndroidComposeTestRule<ActivityScenarioRule<MainActivity>, MainActivity>

/** Starts MainActivity as the launcher does. */
fun appRule(): AppRule = createAndroidComposeRule<MainActivity>()

/** Opens a route through the app's own NavHost. */
fun AppRule.open(route: String) {
    // NavController.navigate must run on the main thread.
    runOnUiThread { activity.navController.navigate(route) }
    // Lets composition settle so the new screen's nodes exist before the caller looks them up.
    waitForIdle()
}

/** This screen's route with every argument set to [value]. */
fun Screen.sample(value: String = "1") = route.replace(Regex("\\{[^}]+\\}"), value)

/** The first node whose text holds [text]. */
fun AppRule.text(text: String) = onAllNodesWithText(text, substring = true).onFirst()

/** The route of the destination on top of the back stack. */
fun AppRule.route() = activity.navController.currentDestination?.route

/** Presses the system back button. */
fun AppRule.back() = runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }

/** The text of the last ACTION_SEND chooser the app started. */
fun AppRule.sharedText() = shadowOf(activity.application).nextStartedActivity
    .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!

/** The app's database. */
val database get() = AppModule.homeViewmodelobj().database
