/*
 * Holds a single composable lambda that draws a white rounded left arrow.
 */
package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ThemeColorSelectIcons {
    /**
     * The size is read from utils.iconfortopbar on each composition and converted to dp, and the
     * null description hides the arrow from accessibility services.
     */
    internal val backArrow: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.KeyboardArrowLeft, null, modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White
        )
    }
}
