/*
 * Holds a visible white back arrow and a matching invisible one, both sized from
 * utils.iconfortopbar, so swapping one for the other leaves the surrounding layout unchanged.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.view.utils


internal val songListBackArrow = @Composable {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
// Invisible copy of the back icon
internal val songListHiddenBackArrow = @Composable {
    // A transparent tint and the same size make this icon fill exactly the space of
    // songListBackArrow while showing nothing. The zero-dp shadow draws no shadow.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier
            .size(utils.iconfortopbar.dp)
            .shadow(0.dp),
        tint = Color.Transparent
    )
}
