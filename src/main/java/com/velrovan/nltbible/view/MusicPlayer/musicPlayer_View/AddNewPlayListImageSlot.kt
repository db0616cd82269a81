/*
 * Renders the image slot of a Coil SubcomposeAsyncImage and chooses what to draw from the
 * painter's current load state. invoke receives the SubcomposeAsyncImageScope together with the
 * Composer and change flags, and passes all three to a private composable lambda that reads
 * painter.state from the scope. While loading, the slot shows a centred spinner. After a failed
 * load, it shows the musicplayer_placeholder drawable inside a full-size card.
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
internal object AddNewPlayListImageSlot : Function3<SubcomposeAsyncImageScope, Composer, Int, Unit> {
    private val content: @Composable (SubcomposeAsyncImageScope) -> Unit = { scope ->

        with(scope) {
            // The painter's state is observable Compose state, so reading it here makes the slot
            // recompose when a load moves from Loading to Success or Error.
            val painterState = painter.state

            // Only Loading and Error get custom UI; Success, Empty and any other state fall to the
            // else branch, which draws the scope's painter as the image.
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
                    // FillBounds stretches the placeholder to the card's full bounds without
                    // keeping its aspect ratio.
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
