package com.velrovan.nltbible.view.subscription

import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.AppScreen

@Composable
fun subscription(mainActivity: MainActivity) = AppScreen("Subscription")

/** A button label of the donation screen. */
@Composable
fun SharedTextComponent(text: String, color: Color) = Text(text, color = color)
