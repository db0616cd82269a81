/*
 * Draws the material Search icon in white, drawn the same way as SearchIconWhite.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * With no size modifier, Icon falls back to its default icon size for this vector.
 */
internal val SearchIconWhiteAlt : @Composable () -> Unit = {
    Icon(
        Icons.Default.Search, contentDescription = null,
        tint = Color.White
    )
}
