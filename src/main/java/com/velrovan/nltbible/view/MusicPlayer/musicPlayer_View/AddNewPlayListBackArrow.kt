/*
 * Draws a white left-arrow icon whose size is utils.iconfortopbar in dp. The icon is not an
 * annotated composable function; it is a slot that callers invoke with a Composer and change
 * flags. The icon lives in a private composable lambda, and invoke passes both arguments to it
 * unchanged, so every call emits the same icon.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.nltbible.view.utils

@Suppress("FunctionName")
internal object AddNewPlayListBackArrow : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    // A composable lambda is compiled to a function taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
