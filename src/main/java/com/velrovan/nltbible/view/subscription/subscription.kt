/*
 * Shows the subscription plans, whether one is already purchased, and a Subscribe button for each.
 * The first string of each pair is both the label and the name passed to Billing. The message
 * returned by a purchase is shown at the bottom.
 */
package com.velrovan.nltbible.view.subscription

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import billing.Billing
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow

/**
 * The first value of each pair is the plan name given to Billing.isPurchased and Billing.purchase.
 */
private val plans = listOf("Monthly" to "Ad-free reading, 1 month", "Yearly" to "Ad-free reading, 12 months")

/** The subscription plans and the user's state; subscribing asks the store's billing service. */
@Composable
fun subscription(mainActivity: MainActivity) {
    // Holds the last message from a purchase callback, and is empty until one arrives.
    var answer by remember { mutableStateOf("") }
    AppScreen("Subscription") {
        // This is checked on each recomposition. The first purchased plan is reported, and any
        // purchase disables every Subscribe button.
        val active = plans.firstOrNull { Billing.isPurchased(it.first) }
        Text(active?.let { "Subscribed: ${it.first}" } ?: "Free plan", Modifier.padding(16.dp))
        plans.forEach { (plan, about) ->
            ListRow(plan, about) {
                // Only the callback's message is kept; its first argument is ignored.
                Button({ Billing.purchase(plan) { _, message -> answer = message } }, enabled = active == null) { Text("Subscribe") }
            }
        }
        Text(answer, Modifier.padding(16.dp))
    }
}

/** A button label of the donation screen. */
@Composable
fun SharedTextComponent(text: String, color: Color) = Text(text, color = color)
