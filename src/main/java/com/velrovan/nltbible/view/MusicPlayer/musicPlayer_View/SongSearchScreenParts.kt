/*
 * Holds one composable lambda for the search view's white back arrow.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.view.utils


internal val songSearchBackArrow = @Composable {
    // The arrow's size comes from the shared utils.iconfortopbar value, and a null
    // contentDescription makes accessibility services skip it.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
