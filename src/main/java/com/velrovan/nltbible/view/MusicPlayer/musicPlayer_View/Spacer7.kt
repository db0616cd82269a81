/*
 * Adds empty space inside a lazy list item through a Spacer with 7dp padding.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The padding applies to all four sides of an otherwise empty Spacer, so 7dp each side yields a
 * 14dp by 14dp gap.
 */
internal val Spacer7 : @Composable LazyItemScope.()-> Unit  = {
    Spacer(Modifier.padding(7.dp))
}
