/*
 * Draws the cover image of the third song in a shared playlist list, loaded asynchronously by Coil
 * and cropped to fill its slot; the list is read from the holder each time the instance is invoked
 * as a composable.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.nltbible.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity
import kotlin.jvm.internal.Ref

internal class AddNewPlayListSongImage2(
    private val getsongs: Ref.ObjectRef<List<userdefineplaylistEntity>>
) {
    @Composable
    operator fun invoke() {
        SubcomposeAsyncImage(
            model = getsongs.element[2].song_image,
            contentDescription = "",
            contentScale = ContentScale.Crop
        ) {
            // Only the successfully loaded image is drawn
            if (painter.state is AsyncImagePainter.State.Success) {
                SubcomposeAsyncImageContent()
            }
        }
    }
}
