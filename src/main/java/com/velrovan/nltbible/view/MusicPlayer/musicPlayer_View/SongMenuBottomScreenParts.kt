/*
 * Holds one lambda that emits no UI at all and one that shows a song picture loaded asynchronously
 * with Coil.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.nltbible.R



internal val songMenuEmptyContent = @Composable {
    // This is a placeholder
}
internal val songMenuSongImage = @Composable {
    // Coil loads whatever tempSongImage.value holds and shows musicplayer_placeholder while
    // loading or on error. With no modifier given, Crop fills the bounds the caller gives and
    // trims the overflow.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(tempSongImage.value)
                .placeholder(R.drawable.musicplayer_placeholder)
                .error(R.drawable.musicplayer_placeholder)
                .build()
        ),
        contentDescription = null,
        contentScale = ContentScale.Crop,

        )
}
