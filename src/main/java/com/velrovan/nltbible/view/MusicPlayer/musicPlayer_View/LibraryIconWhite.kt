/*
 * Shows the n_mylibrary drawable as an icon tinted white, with no accessibility description
 * attached.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nltbible.R

/**
 * The white tint replaces the drawable's own colours, so only its shape shows; it matches
 * LibraryIconWhiteAlt.
 */
internal val LibraryIconWhite: @Composable () -> Unit = {
    Icon(
        painterResource(id = R.drawable.n_mylibrary),
        contentDescription =null,
        tint = Color.White
    )
}
