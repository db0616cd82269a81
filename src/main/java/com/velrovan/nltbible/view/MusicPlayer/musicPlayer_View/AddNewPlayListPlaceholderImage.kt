/*
 * Draws the musicplayer_placeholder drawable, stretched with ContentScale.FillBounds to fill
 * whatever bounds its caller gives it, ignoring its aspect ratio, and with no content description.
 * It is exposed as a Composer-and-flags slot whose invoke passes both arguments to the private
 * composable lambda that holds the Image.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.velrovan.nltbible.R

@Suppress("FunctionName")
internal object AddNewPlayListPlaceholderImage : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.musicplayer_placeholder),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }

    // A composable lambda is compiled to a function taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
