/*
 * Adds empty space inside a lazy list item through a Spacer with 6dp padding.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver lets this be passed as an item's content; 6dp padding on every side
 * of a size-zero Spacer gives a 12dp by 12dp gap.
 */
internal val Spacer6: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(6.dp))
}
