/*
 * Renders the subscription screen after giving utils its route and back key; unlike the other
 * destinations it holds no navigation controller, so only the activity reaches subscription.
 */
package com.velrovan.nltbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.subscription.subscription
import com.velrovan.nltbible.view.utils

class SubscriptionDestination(
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        utils.setReadingplanScreenHandler(Screen.subscription.route)
        utils.setScreenBackCondition("subscription")
        subscription(mainActivity)
    }
}
