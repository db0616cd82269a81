/*
 * Black "About Bible" button label, drawn through SharedTextComponent.
 */
package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.view.subscription.SharedTextComponent

/**
 * The RowScope receiver lets it serve directly as a button's content lambda.
 */
val aboutBibleButtonText: @Composable RowScope.() -> Unit = {
    SharedTextComponent(text = "About Bible", color = Color.Black)
}
