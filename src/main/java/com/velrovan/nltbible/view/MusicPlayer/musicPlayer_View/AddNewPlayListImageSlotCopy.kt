/*
 * Supplies the content slot for a Coil SubcomposeAsyncImage and picks its UI from the state of the
 * request's painter. The slot is invoked with the scope, a Composer and change flags, and forwards
 * them unchanged to a private composable lambda that does the drawing. A loading request shows a
 * spinner centred in the available space, and an error swaps in the musicplayer_placeholder
 * drawable inside a full-size card.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import com.velrovan.nltbible.R

@Suppress("FunctionName")
internal object AddNewPlayListImageSlotCopy :  Function3<SubcomposeAsyncImageScope, Composer, Int, Unit> {
    private val content: @Composable (SubcomposeAsyncImageScope) -> Unit = { scope ->

        with(scope) {
            // painter.state is backed by Compose state, so this read subscribes the slot to load
            // progress and redraws it on each state change.
            val painterState = painter.state

            // The else branch covers Success, Empty and every other state, and hands drawing back
            // to Coil through SubcomposeAsyncImageContent.
            when (painterState) {

                is AsyncImagePainter.State.Loading -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                    }
                }

                is AsyncImagePainter.State.Error -> Card(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The placeholder carries no content description, so accessibility services
                    // skip it; FillBounds stretches it to the whole card.
                    Image(
                        painter = painterResource(id = R.drawable.musicplayer_placeholder),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds
                    )
                }

                else -> SubcomposeAsyncImageContent()


            }

        }
    }

    // A composable lambda is compiled to a function taking the composer and the change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SubcomposeAsyncImageScope, composer: Composer, changed: Int) {
        (content as (SubcomposeAsyncImageScope, Composer, Int) -> Unit)(scope, composer, changed)
    }

}
