/*
 * Draws a left-pointing arrow icon tinted white, sized from utils.iconfortopbar as dp, for use as
 * a top bar slot.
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

/**
 * A stored composable lambda rather than a function, so it can be passed straight into slot
 * parameters; a null contentDescription leaves the icon without an accessibility label.
 */
internal val BackIconWhite: @Composable () -> Unit = {
    Icon(
        Icons.Default.KeyboardArrowLeft, contentDescription = null, tint = Color.White,
        modifier = Modifier.size(utils.iconfortopbar.dp))
}
