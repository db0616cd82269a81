package com.velrovan.nltbible.view.image

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.nltbible.Entity.roomEntity.textfavourite
import com.velrovan.nltbible.view.utils

/**
 * A lambda class that handles click actions for favorite quotes.
 *
 * @property mMediaPlayer The MediaPlayer instance for playing audio.
 * @property selectedindex The mutable state for the selected index.
 * @property index The index of the quote in the temporary array.
 * @property tempArray The temporary array of verses.
 * @property getalldataforTextQuotesfavourite The list of all text quotes favourites.
 */
class FavouriteQuoteClick
    (
    private val mMediaPlayer: MediaPlayer,
    private val selectedindex: MutableState<Int>,
    private val index: Int,
    private val tempArray: SnapshotStateList<utils.Companion.verse>,
    private val getalldataforTextQuotesfavourite: List<textfavourite>
    ) : () -> Unit {
    override fun invoke() {
        playAndAdvance()
    }

    private fun playAndAdvance() {
        mMediaPlayer.start()
        // Set before the image changes, so the clicked quote is marked selected in the same
        // update.
        selectedindex.value = index

        // Move to the next background image, wrapping around to the first one
        val nextBackground = if (tempArray[index].indeximage == utils.verseBackground.size - 1) {
            // Example: with five backgrounds, index 4 wraps to 0 while 2 becomes 3.
            0
        } else {
            tempArray[index].indeximage + 1
        }

        // The entry is replaced rather than mutated so the SnapshotStateList sees the write and
        // recomposes. Its text fields are rebuilt from the favourites list at the same index, so
        // both lists must stay aligned; the second field is always emptied.
        tempArray[index] = utils.Companion.verse(
            getalldataforTextQuotesfavourite[index].author,
            "",
            getalldataforTextQuotesfavourite[index].text_id,
            getalldataforTextQuotesfavourite[index].text,
            nextBackground
        )
    }
}
