/*
 * Tablet plus sign, exposed as a lambda and through tabletPlusLabel.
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
 * Every argument, including the zero top and end padding, equals imageeditPlusLabel's, so the two
 * render the same.
 */
@Suppress("ClassName")
@JvmField
val imageeditTabletPlusLabel: @Composable () -> Unit = {
    Text(
        text = "+",
        modifier = Modifier.padding(top = 0.dp, end = 0.dp),
        color = Color.White,
        fontSize = 20.nonScaledSp,
        textAlign = TextAlign.Center
    )
}

/**
 * Returns the stored lambda rather than building a new one.
 */
val tabletPlusLabel: @Composable () -> Unit
    get() = imageeditTabletPlusLabel
