/*
 * Hosts the Compose UI: it loads the settings, builds the navigation graph, and then follows the
 * route and alarm extras of the intent that started it or of any later intent.
 */
package com.velrovan.nltbible

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.velrovan.nltbible.navigation.SetUpNavigation
import com.velrovan.nltbible.view.AlarmScreens.triggeredAlarm
import com.velrovan.nltbible.view.loadSettings

class MainActivity : ComponentActivity() {
    /**
     * Assigned inside setContent, so openRoute can use it only after the first composition has
     * run.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainActivity = this
        loadSettings(this)
        setContent {
            navController = rememberNavController()
            SetUpNavigation(navController, mainActivity)
            // A LaunchedEffect runs after composition, when navController and the graph exist, so
            // the launching intent's route can be navigated safely here.
            LaunchedEffect(Unit) { openRoute(intent) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openRoute(intent)
    }

    /** Opens the route that an intent names in its "route" extra (a reminder, an alarm going off). */
    private fun openRoute(intent: Intent?) {
        // The -1 default and the >= 0 check leave triggeredAlarm unchanged when no alarm id is
        // sent; it is set before navigating so the target screen can read it.
        intent?.getLongExtra("alarm", -1)?.takeIf { it >= 0 }?.let { triggeredAlarm = it }
        intent?.getStringExtra("route")?.takeIf { it.isNotEmpty() }?.let { navController.navigate(it) }
    }
}
