/*
 * Adds a 7dp-padded Spacer inside a lazy list item, the same layout as Spacer7.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding of 7dp on each side of a Spacer with no content makes it 14dp in both width and height.
 */
internal val Spacer7Alt2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(7.dp))
}
