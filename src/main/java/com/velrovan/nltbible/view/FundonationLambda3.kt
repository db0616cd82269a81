package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.view.subscription.SharedTextComponent

/**
 * Needs RowScope like fundonationLambda2, but draws its "Donate" text in white.
 */
val fundonationLambda3: @Composable RowScope.() -> Unit = {
    SharedTextComponent(text = "Donate", color = Color.White)
}
