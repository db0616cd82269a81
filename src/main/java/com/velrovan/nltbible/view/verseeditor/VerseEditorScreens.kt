/*
 * Turns a verse into a shareable image. verseOf resolves the string route arguments into verse
 * text and reference. verseimage previews the verse over each background and passes the chosen
 * background index on to Imageedit. Imageedit adjusts the text size, renders a 1080 px square with
 * renderVerse, and saves it through saveToGallery. It then hands its toast and loading flags to
 * FacebookAds, and the global imageeditExit flag drives its leave dialog.
 */
package com.velrovan.nltbible.view.verseeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.Utils.FacebookAds
import com.velrovan.nltbible.data.VerseRef
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.getNonScaledSp
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.image.QuoteCard
import com.velrovan.nltbible.view.image.saveToGallery
import com.velrovan.nltbible.view.utils

/** Raised by the back button on the image editor: the editor then asks before leaving. */
val imageeditExit = mutableStateOf(false)

/** The verse and its reference: [indextext] is a verse number of the chapter, or the verse's own text. */
fun verseOf(indextext: String?, booknum: String?, chapternum: String?): Pair<String, String> {
    val bible = AppModule.homeViewmodelobj().bible
    // The book is clamped to 1..books.size, so books[book - 1] is in range; with 40 books, "99"
    // becomes 40 and "x" becomes 1.
    val book = booknum?.toIntOrNull()?.coerceIn(1, bible.books.size) ?: 1
    // The chapter is not clamped, so an unknown chapter gives an empty text below.
    val chapter = chapternum?.toIntOrNull() ?: 1
    // When indextext is not a number it is used as the verse text itself, and the reference is
    // books[book - 1].first followed by the chapter.
    val verse = indextext?.toIntOrNull()
        ?: return (indextext ?: "") to "${bible.books[book - 1].first} $chapter"
    val ref = VerseRef(book, chapter, verse)
    // A verse that bible.text cannot find gives an empty text.
    return (bible.text(ref) ?: "") to bible.reference(ref)
}

/** The verse over each background; choosing one opens the editor on it. */
@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, index: String?, booknum: String?, chapternum: String?) {
    // Resolved once per visit.
    val (text, reference) = remember { verseOf(index, booknum, chapternum) }
    AppScreen("Verse Image") {
        LazyColumn {
            itemsIndexed(utils.verseBackground) { i, background ->
                QuoteCard(text, reference, background, Modifier.clickable {
                    // The route carries the background index i first, followed by this screen's
                    // index, which Imageedit receives as indextext; null arguments become 1.
                    navController.navigate(Screen.Imageedit.withArgs(i, index ?: 1, booknum ?: 1, chapternum ?: 1))
                })
            }
        }
    }
}

/** Draws [text] in white, centred, over [background] as a square image for the gallery. */
fun renderVerse(context: Context, text: String, background: Int, size: Int): Bitmap {
    // The output is always 1080 by 1080 pixels, whatever the device screen.
    val bitmap = Bitmap.createBitmap(1080, 1080, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The background is stretched into the full square. If it cannot be decoded, the text is drawn
    // on a transparent bitmap.
    BitmapFactory.decodeResource(context.resources, background)?.let { canvas.drawBitmap(it, null, Rect(0, 0, 1080, 1080), null) }
    // The text size is the editor size times 3 in pixels, so size 20 draws at 60 px.
    val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = android.graphics.Color.WHITE; textSize = size * 3f }
    // A width of 960 leaves 60 px on each side, because (1080 − 960) / 2 = 60.
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, paint, 960).setAlignment(Layout.Alignment.ALIGN_CENTER).build()
    // Centres the text vertically; a 300 px tall layout starts at y = 390, and text taller than
    // 1080 px starts above the top and is clipped.
    canvas.translate(60f, (1080 - layout.height) / 2f)
    layout.draw(canvas)
    return bitmap
}

/**
 * The verse over the chosen background ([index]) with text size −/+; done saves it to the gallery, then
 * shows an interstitial whose end raises the "saved in gallery" toast. Back asks before leaving.
 */
@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, booknum: String?, chapternum: String?) {
    val (text, reference) = remember { verseOf(indextext, booknum, chapternum) }
    // The background index is clamped to the list's range, and null or non-numeric input uses 0.
    val background = utils.verseBackground[index?.toIntOrNull()?.coerceIn(utils.verseBackground.indices) ?: 0]
    // Starts two steps above the default size, so 18 gives 20.
    var size by remember { mutableStateOf(utils.default_fontSize + 2) }
    val toast = remember { mutableStateOf(false) }
    val loadinDialogAds = remember { mutableStateOf(false) }
    val tablet = utils.TabDevice(mainActivity)
    // Keyed on the flag: when it becomes true the toast shows utils.ALERTCONTENT, and resetting it
    // to false lets the next true fire again.
    LaunchedEffect(toast.value) {
        if (toast.value) Toast.makeText(mainActivity, utils.ALERTCONTENT, Toast.LENGTH_SHORT).show()
        toast.value = false
    }
    AppScreen("Edit Image", actions = {
        IconButton({
            // The saved image puts the verse and its reference a blank line apart, in a file named
            // with the current time in milliseconds.
            if (saveToGallery(mainActivity, renderVerse(mainActivity, "$text\n\n$reference", background, size), "verse_${System.currentTimeMillis()}")) {
                // The loading indicator below shows while this flag is true, and the same state
                // object is handed to FacebookAds.
                loadinDialogAds.value = true
                FacebookAds.FacebookIntertialToast(mainActivity, true, toast, loadinDialogAds)
            } else Toast.makeText(mainActivity, "Not saved", Toast.LENGTH_SHORT).show()
        }, content = checkIcon)
    }) {
        QuoteCard(text, reference, background, size = size.getNonScaledSp())
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Text size $size", Modifier.weight(1f))
            // Each tap moves the size by one step within 10..40.
            Button({ size = (size - 1).coerceAtLeast(10) }, Modifier.size(48.dp)) { (if (tablet) tabletMinusLabel else minusLabel)() }
            Button({ size = (size + 1).coerceAtMost(40) }, Modifier.padding(start = 8.dp).size(48.dp)) { (if (tablet) tabletPlusLabel else plusLabel)() }
        }
        if (loadinDialogAds.value) CircularProgressIndicator(Modifier.padding(16.dp))
    }
    // The dialog is composed outside AppScreen. Every button and a dismiss clear the flag so it
    // does not reopen, and only the confirm button leaves the screen.
    if (imageeditExit.value) AlertDialog(
        onDismissRequest = { imageeditExit.value = false },
        text = { Text("Leave the editor without saving?") },
        confirmButton = { Button({ imageeditExit.value = false; navController.popBackStack() }, content = exitLabel) },
        dismissButton = { TextButton({ imageeditExit.value = false }, content = cancelLabel) },
    )
}
