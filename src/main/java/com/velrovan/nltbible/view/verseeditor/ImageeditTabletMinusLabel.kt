/*
 * Tablet variant of the minus sign; its text, color, size and alignment match the phone minus
 * label.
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
 * Differs from imageeditMinusLabel only by also setting bottom padding, which is zero like the
 * start and top values.
 */
@Suppress("ClassName")
@JvmField
val imageeditTabletMinusLabel: @Composable () -> Unit = {
    Text(
        text = "-",
        modifier = Modifier.padding(start = 0.dp, top = 0.dp, bottom = 0.dp),
        color = Color.White,
        fontSize = 20.nonScaledSp,
        textAlign = TextAlign.Center
    )
}

/**
 * Returns the stored lambda.
 */
val tabletMinusLabel: @Composable () -> Unit
    get() = imageeditTabletMinusLabel
