package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.view.subscription.SharedTextComponent

/**
 * Needs RowScope like aboutBibleButtonText, but draws its "Donate" text in white.
 */
val donateButtonText: @Composable RowScope.() -> Unit = {
    SharedTextComponent(text = "Donate", color = Color.White)
}
