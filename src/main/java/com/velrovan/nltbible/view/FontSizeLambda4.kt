package com.velrovan.nltbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.nltbible.getNonScaledSp

/**
 * Same plus label as fontSizeLambda2, kept as its own value; a change to one doesn't reach the
 * other.
 */
val fontSizeLambda4: @Composable () -> Unit = {
    Text(
        text = "+",
        color = Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = TextAlign.Center
    )
}
