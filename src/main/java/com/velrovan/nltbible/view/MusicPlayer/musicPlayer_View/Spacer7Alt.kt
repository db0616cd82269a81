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
 * Because the lambda needs a LazyItemScope receiver, it can only be called from within lazy list
 * item content, where it takes 14dp square.
 */
internal val Spacer7Alt : @Composable LazyItemScope.()-> Unit = {
    Spacer(Modifier.padding(7.dp))
}
