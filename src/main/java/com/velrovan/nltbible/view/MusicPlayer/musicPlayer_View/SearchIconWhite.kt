/*
 * Draws the material Search icon tinted white, with no accessibility description.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Held as a composable lambda value so it can be passed into slot parameters without wrapping it
 * in a new lambda.
 */
internal val SearchIconWhite: @Composable () -> Unit = {
    Icon(
        Icons.Default.Search, contentDescription = null,
        tint = Color.White
    )
}
