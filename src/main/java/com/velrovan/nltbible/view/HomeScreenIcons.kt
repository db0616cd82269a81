/*
 * Gathers composable lambdas that each draw one icon, so a caller can pass one to any slot typed
 * @Composable () -> Unit without writing the Icon call again. Each icon draws either a drawable
 * resource loaded through painterResource or the material Home vector.
 */
package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.R

object HomeScreenIcons {
    /**
     * A null description makes accessibility services skip this icon, while quotesIcon and
     * settingsIcon pass an empty string instead.
     */
    internal val menuIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_baseline_dehaze_24),
            contentDescription = null,
            tint = Color.White
        )
    }

    /**
     * No size modifier is set, so like menuIcon it takes the drawable's own dimensions.
     */
    internal val quotesIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_baseline_image_24),
            contentDescription = "",
            tint = Color.White
        )
    }

    internal val settingsIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.setting),
            contentDescription = "",
            tint = Color.White
        )
    }

    /**
     * The last three icons share a fixed 30 dp size, and only readIcon is tinted with the parsed
     * hex color instead of white.
     */
    internal val homeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Home, null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }

    /**
     * The hex string is parsed again every time this lambda composes.
     */
    internal val readIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.read), null,
            modifier = Modifier.size(30.dp),
            tint = Color(android.graphics.Color.parseColor("#233E86"))
        )
    }

    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.search), null,
            modifier = Modifier.size(30.dp),
            tint = Color.White
        )
    }
}
