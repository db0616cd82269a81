/*
 * Draws a white right-arrow icon with no click handling, so the enclosing composable must supply
 * any forward action.
 */
package com.velrovan.nltbible.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun ProductDetailsNextArrow() {
    // The fixed white tint overrides the icon's default content color.
    Icon(
        imageVector = Icons.Default.KeyboardArrowRight,
        contentDescription = "",
        tint = Color.White
    )
}
