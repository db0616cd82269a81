/*
 * Collects composable lambdas for the text-to-speech controls, each ready to pass wherever a
 * @Composable () -> Unit slot is expected. Play and pause come from helper functions, while next,
 * unpick and close are built inline from material vectors.
 */
package com.velrovan.nltbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object TexttospeechIcons {
    /**
     * The helper runs once, when the object is first initialized, and the lambda it returns is
     * stored.
     */
    internal val playIcon: @Composable () -> Unit = texttospeechPlayIcon()

    internal val pauseIcon: @Composable () -> Unit = texttospeechPauseIcon()

    internal val nextIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.KeyboardArrowRight,
            contentDescription = "",
            tint = Color(android.graphics.Color.parseColor("#59A1D8")),
        )
    }

    /**
     * A null description hides this icon from accessibility services, while closeIcon passes an
     * empty string instead.
     */
    internal val unpickIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close, contentDescription = null
        )
    }

    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            Icons.Filled.Close, contentDescription = "", tint = Color.White
        )
    }
}
