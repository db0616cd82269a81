/*
 * Draws a left-arrow icon at the same utils.iconfortopbar size as the visible back arrow, but with
 * a transparent tint and a zero-elevation shadow, so nothing shows on screen. Callers invoke it
 * with a Composer and change flags, which invoke passes straight to the private composable lambda.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.nltbible.view.utils

@Suppress("FunctionName")
internal object AddNewPlayListHiddenBackArrow : Function2<Composer, Int, Unit> {
    /**
     * A transparent icon still measures at its full size, so the slot keeps the arrow's width in a
     * layout and leaves anything beside it where it would be with a visible arrow.
     */
    private val content: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = null,
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .shadow(0.dp),
            tint = Color.Transparent
        )
    }

    // A composable lambda is compiled to a function taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
