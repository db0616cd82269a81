/*
 * Lays out the n_mylibrary drawable as an icon with a fully transparent tint, so it takes space
 * but shows nothing.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nltbible.R

/**
 * With Color.Transparent as the tint, the icon keeps its layout size and position, which lets it
 * hold a slot open invisibly.
 */
internal val LibraryIconTransparent : @Composable () -> Unit = {
    Icon(
        painterResource(id = R.drawable.n_mylibrary),
        contentDescription =null,
        tint = Color.Transparent
    )
}
