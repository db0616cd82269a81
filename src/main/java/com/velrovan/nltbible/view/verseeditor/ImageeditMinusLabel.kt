/*
 * Draws a centered white minus sign at size 20 through nonScaledSp, exposed as a lambda and
 * through minusLabel.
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
 * Unlike the cancel and exit labels it takes no RowScope receiver, so any composable slot can host
 * it; both padding values are zero.
 */
@Suppress("ClassName")
@JvmField
val imageeditMinusLabel: @Composable () -> Unit = {
    Text(
        text = "-",
        modifier = Modifier.padding(start = 0.dp, top = 0.dp),
        color = Color.White,
        fontSize = 20.nonScaledSp,
        textAlign = TextAlign.Center
    )
}

val minusLabel: @Composable () -> Unit
    get() = imageeditMinusLabel
