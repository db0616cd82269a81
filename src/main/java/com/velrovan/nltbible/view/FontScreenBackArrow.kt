/*
 * Draws a white rounded left-arrow icon sized by utils.iconfortopbar in dp.
 */
package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A null contentDescription means accessibility services do not announce the icon, so a control
 * wrapping it has to carry the label.
 */
val fontScreenBackArrow: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Rounded.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
