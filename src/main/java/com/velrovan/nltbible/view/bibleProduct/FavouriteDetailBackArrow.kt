/*
 * Renders a white right-pointing arrow? No: a white left-arrow icon with no click handler of its
 * own, so any navigation must be attached by the caller.
 */
package com.velrovan.nltbible.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun FavouriteDetailBackArrow() {
    // The tint replaces the icon's default content color with fixed white.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "",
        tint = Color.White
    )
}
