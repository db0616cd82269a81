/*
 * Shows one bundled text quote over a background picked from utils.verseBackground, with buttons
 * to cycle the background, add or remove the quote in the text_favourites table, and share it.
 */
package com.velrovan.nltbible.view.TextQuotes

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.image.QuoteCard
import com.velrovan.nltbible.view.image.Quotes
import com.velrovan.nltbible.view.shareText
import com.velrovan.nltbible.view.utils

/** The quote at [index] over a background, with next background, favourite and share. */
@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imagecategoryname: String, index: String) {
    val texts = remember { Quotes.load(mainActivity).texts }
    // A non-numeric index falls back to 0 and an out-of-range one is clamped, so "7" with five
    // quotes shows the one at 4.
    val quote = texts[index.toIntOrNull()?.coerceIn(texts.indices) ?: 0]
    val database = AppModule.homeViewmodelobj().database
    var background by remember { mutableStateOf(0) }
    var changes by remember { mutableStateOf(0) }
    // Asks the table again each time changes goes up, so the label below follows the last toggle.
    val favourite = remember(changes) { database.rows("text_favourites", "text_id = ?", quote.text_id).isNotEmpty() }
    AppScreen("Quote") {
        QuoteCard(quote.text, quote.author, utils.verseBackground[background])
        Row {
            // Wraps to the first background after the last: with four backgrounds, 3 becomes 0.
            TextButton({ background = (background + 1) % utils.verseBackground.size }) { Text("Next Background") }
            TextButton({
                // Stores author and text along with text_id, because favouritequotes builds its
                // cards from these columns alone.
                if (favourite) database.delete("text_favourites", "text_id = ?", quote.text_id)
                else database.insert("text_favourites", "author" to quote.author, "text_id" to quote.text_id, "text" to quote.text)
                changes++
            }) { Text(if (favourite) "Unfavourite" else "Favourite") }
            TextButton({ shareText(mainActivity, "${quote.text}\n${quote.author}") }) { Text("Share") }
        }
    }
}
