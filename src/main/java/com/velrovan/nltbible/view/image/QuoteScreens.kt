/*
 * Parses assets/quotes.json into image categories, whose images are drawable names turned into ids
 * by reflection on R.drawable, and into text quotes. quotes lists both and opens the other screens
 * by route arguments. singleimage steps through one category, keeps favourites in
 * wallpaper_favourites, and can set the image as wallpaper or save it to the gallery.
 * favouritequotes builds its cards only from text_favourites rows, which textquoteseditor writes.
 */
package com.velrovan.nltbible.view.image

import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.Entity.roomEntity.textfavourite
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.R
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.data.assetJson
import com.velrovan.nltbible.data.objects
import com.velrovan.nltbible.getNonScaledSp
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.utils

/** Route of the screen the image screens were opened from. */
@JvmField var findPrevious_Screen = ""
/**
 * Assigns the route kept in findPrevious_Screen.
 */
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }

/** An image category of assets/quotes.json: its images are drawable names. */
class ImageCategory(val id: String, val name: String, val images: List<String>)

/**
 * Quotes from the asset are held as textfavourite with id 0 and the quote's id as text_id, the
 * same argument order that favouritequotes uses for database rows.
 */
class Quotes(val categories: List<ImageCategory>, val texts: List<textfavourite>) {
    companion object {
        /**
         * Each category's images array is read into a list of drawable names.
         */
        fun load(context: Context) = context.assetJson("quotes.json").let { json ->
            Quotes(json.getJSONArray("categories").objects().map { c ->
                ImageCategory(c.getString("id"), c.getString("name"), c.getJSONArray("images").let { a -> List(a.length()) { a.getString(it) } })
            }, json.getJSONArray("quotes").objects().map { textfavourite(0, it.getString("author"), it.getString("id"), it.getString("text")) })
        }
    }
}

/** The id of the drawable named [name]. */
fun drawableId(name: String) = R.drawable::class.java.getField(name).getInt(null)

/** [text] (and [author] under it) in white over the background [background]. */
@Composable
fun QuoteCard(text: String, author: String, background: Int, modifier: Modifier = Modifier, size: TextUnit = (utils.default_fontSize + 2).getNonScaledSp()) =
    Box(modifier.fillMaxWidth().height(240.dp).padding(8.dp), contentAlignment = Alignment.Center) {
        // The background is stretched to fill the box, and the text is drawn over it afterwards.
        Image(painterResource(background), null, Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
        // A blank line separates the text from the author.
        Text("$text\n\n$author", Modifier.padding(24.dp), color = Color.White, fontSize = size, textAlign = TextAlign.Center)
    }

/** Saves [bitmap] as a JPEG in the gallery (MediaStore); false where it could not be written. */
fun saveToGallery(context: Context, bitmap: Bitmap, name: String) = runCatching {
    // Only a display name and the JPEG MIME type are set; where the image goes is left to
    // MediaStore.
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    }
    // A null uri or stream becomes an exception that runCatching catches, so the call returns
    // false.
    val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
    // JPEG at quality 95; use closes the stream even when compress fails.
    context.contentResolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
}.isSuccess

/** Image categories and text quotes, with the favourite quotes and wallpapers. */
@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    val data = remember { Quotes.load(mainActivity) }
    AppScreen("Quotes") {
        LazyColumn {
            // Opens the favourite quotes scrolled to the first card.
            item { ListRow("Favourite Quotes", onClick = { navController.navigate(Screen.fav.withArgs(0)) }) }
            item { ListRow("Favourite Wallpapers", onClick = { navController.navigate(Screen.wallapaperfav.withArgs(0)) }) }
            // Passes the category's id and name, which singleimage uses to find its images again.
            items(data.categories) { c -> ListRow(c.name, "${c.images.size} images", { navController.navigate(Screen.imageshow.withArgs(c.id, c.name)) }) }
            itemsIndexed(data.texts) { i, q ->
                ListRow(q.text, q.author, { navController.navigate(Screen.textquoteseditor.withArgs("text", "Quotes", i)) })
            }
        }
    }
}

/** One image of a category, large, with previous/next, wallpaper, gallery and favourite. */
@Composable
fun singleimage(index: String, mainActivity: MainActivity, navController: NavHostController, value: String, id: String) {
    // An unknown category id falls back to a one-image list holding value.
    val images = remember { Quotes.load(mainActivity).categories.firstOrNull { it.id == id }?.images ?: listOf(value) }
    // A non-numeric index starts at 0, and one out of range is clamped.
    var position by remember { mutableStateOf(index.toIntOrNull()?.coerceIn(images.indices) ?: 0) }
    val database = AppModule.homeViewmodelobj().database
    var changes by remember { mutableStateOf(0) }
    val name = images[position]
    // Keyed on the image name as well, so moving to another image asks the table again.
    val favourite = remember(changes, name) { database.rows("wallpaper_favourites", "image = ?", name).isNotEmpty() }
    // Decodes a full bitmap on each call, which happens only when the wallpaper or save button is
    // pressed.
    fun bitmap() = BitmapFactory.decodeResource(mainActivity.resources, drawableId(name))
    AppScreen("Image") {
        Image(painterResource(drawableId(name)), name, Modifier.fillMaxWidth().height(320.dp).padding(8.dp), contentScale = ContentScale.FillBounds)
        Row {
            // mod keeps the position non-negative: 0 - 1 with five images gives 4.
            TextButton({ position = (position - 1).mod(images.size) }) { Text("Previous") }
            TextButton({ position = (position + 1) % images.size }) { Text("Next") }
            TextButton({
                // The favourite row holds only the drawable name.
                if (favourite) database.delete("wallpaper_favourites", "image = ?", name) else database.insert("wallpaper_favourites", "image" to name)
                changes++
            }) { Text(if (favourite) "Unfavourite" else "Favourite") }
        }
        Row {
            TextButton({
                WallpaperManager.getInstance(mainActivity).setBitmap(bitmap())
                Toast.makeText(mainActivity, "Wallpaper set", Toast.LENGTH_SHORT).show()
            }) { Text("Set as Wallpaper") }
            TextButton({
                // name becomes the file name, as name.jpg.
                val saved = saveToGallery(mainActivity, bitmap(), name)
                Toast.makeText(mainActivity, if (saved) mainActivity.getString(R.string.label_saved_in_Gallery) else "Not saved", Toast.LENGTH_SHORT).show()
            }) { Text("Save to Gallery") }
        }
    }
}

/** The saved text quotes, each over its background; a tap plays a click and moves to the next background. */
@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val database = AppModule.homeViewmodelobj().database
    var changes by remember { mutableStateOf(0) }
    // Casts each row's columns to the textfavourite fields; id is the row id, used by Remove
    // below.
    val saved = remember(changes) { database.rows("text_favourites").map { textfavourite(it["id"] as Long, it["author"] as String, it["text_id"] as String, it["text"] as String) } }
    // Rebuilt whenever saved changes. Backgrounds cycle by position, so with five backgrounds card
    // 7 gets background 2.
    val cards = remember(saved) { saved.mapIndexed { i, q -> utils.Companion.verse(q.author, "", q.text_id, q.text, i % utils.verseBackground.size) }.toMutableStateList() }
    // Starts at -1 and is shared with FavouriteQuoteClick along with the player and the cards.
    val selected = remember { mutableStateOf(-1) }
    // Falls back to a bare MediaPlayer when create returns null.
    val player = remember { MediaPlayer.create(mainActivity, R.raw.click) ?: MediaPlayer() }
    // Released when this screen leaves composition.
    DisposableEffect(player) { onDispose { player.release() } }
    // The starting scroll position comes from the index, clamped to the saved list; a non-numeric
    // index gives 0.
    val list = rememberLazyListState(index.toIntOrNull()?.coerceIn(0, maxOf(0, saved.lastIndex)) ?: 0)
    AppScreen("Favourite Quotes") {
        LazyColumn(state = list) {
            itemsIndexed(cards) { i, card ->
                QuoteCard(card.text, card.author, utils.verseBackground[card.indeximage], Modifier.clickable(onClick = FavouriteQuoteClick(player, selected, i, cards, saved)))
                // Deletes by row id, then re-reads the table so the card goes away.
                TextButton({ database.delete("text_favourites", "id = ?", saved[i].id); changes++ }) { Text("Remove") }
            }
        }
    }
}
