/*
 * Centered white plus sign sized by getNonScaledSp(20), matching fontSizeMinusLabel except for its
 * text.
 */
package com.velrovan.nltbible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.nltbible.getNonScaledSp

/**
 * TextAlign.Center centers the glyph within the Text's own bounds; centering it within its slot is
 * left to the caller.
 */
val fontSizePlusLabel: @Composable () -> Unit = {
    Text(
        text = "+",
        color = Color.White,
        fontSize = getNonScaledSp(20),
        textAlign = TextAlign.Center
    )
}
