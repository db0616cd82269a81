/*
 * Shows the n_mylibrary drawable as a white-tinted icon, drawn the same way as LibraryIconWhite.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nltbible.R

/**
 * With no size modifier, the icon's size comes from Icon's default sizing for this painter, and
 * the drawable's colours are replaced by white.
 */
internal val LibraryIconWhiteAlt : @Composable () -> Unit = {
    Icon(
        painterResource(id = R.drawable.n_mylibrary),
        contentDescription =null,
        tint = Color.White
    )
}
