/*
 * Renders a white right-arrow icon with no click handler of its own, so the caller must wrap it to
 * react to taps.
 */
package com.velrovan.nltbible.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun FavouriteDetailNextArrow() {
    // The tint replaces the icon's default content color with fixed white.
    Icon(
        imageVector = Icons.Default.KeyboardArrowRight,
        contentDescription = "",
        tint = Color.White
    )
}
