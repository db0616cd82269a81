/*
 * Draws a white left-arrow icon. It has no click handling, so the enclosing composable must supply
 * any back action.
 */
package com.velrovan.nltbible.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun ProductDetailsBackArrow() {
    // The fixed white tint overrides the icon's default content color.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        tint = Color.White
    )
}
