/*
 * Draws a centered white plus sign at size 20, the counterpart to the minus label, reachable
 * through plusLabel.
 */
package com.velrovan.nltbible.view.verseeditor

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.nltbible.nonScaledSp

/**
 * Only top and end padding are set, both to zero, so the modifier adds no space around the glyph.
 */
@Suppress("ClassName")
@JvmField
val imageeditPlusLabel: @Composable () -> Unit = {
    Text(
        text = "+",
        modifier = Modifier.padding(top = 0.dp, end = 0.dp),
        color = Color.White,
        fontSize = 20.nonScaledSp,
        textAlign = TextAlign.Center
    )
}

val plusLabel: @Composable () -> Unit
    get() = imageeditPlusLabel
