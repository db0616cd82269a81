/*
 * Reads the bundled video list from assets into Video records and shows it on four Compose
 * screens: the category list, the videos of one category, a player and the saved favourites.
 * Category rows hand the category id and name to the list screen. The list screen passes a video's
 * index in that category, with the name, on to the player, which rebuilds the same list from the
 * name with Videos.of. The player and favourites screens share the video_favourites table. After
 * each write they bump a changes counter so their remembered query runs again.
 */
package com.velrovan.nltbible.view.video

import android.content.Context
import android.net.Uri
import android.widget.VideoView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.data.assetJson
import com.velrovan.nltbible.data.objects
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.image.drawableId

/** A bundled video (assets/videos.json); its address is a clip in res/raw. */
class Video(val id: String, val title: String, val category: String, val image: String, val video: String)

/**
 * Holds the categories as (id, name) pairs in file order, plus every video; a video belongs to a
 * category when its category field equals that category's id.
 */
class Videos(val categories: List<Pair<String, String>>, val videos: List<Video>) {
    /**
     * Maps a category name to its id, then keeps that category's videos in file order. For
     * example, with the pair (c1, Hymns), of("Hymns") returns the videos whose category is c1. An
     * unknown or null name gives a null id, which no video's category equals, so the result is
     * empty.
     */
    fun of(categoryName: String?) = categories.firstOrNull { it.second == categoryName }?.first.let { id -> videos.filter { it.category == id } }

    companion object {
        /**
         * Parses videos.json on every call; JSONObject.getString throws when a key is missing, so
         * every category needs id and name and every video needs all five fields.
         */
        fun load(context: Context) = context.assetJson("videos.json").let { json ->
            Videos(json.getJSONArray("categories").objects().map { it.getString("id") to it.getString("name") },
                json.getJSONArray("videos").objects().map {
                    Video(it.getString("id"), it.getString("title"), it.getString("category"), it.getString("image"), it.getString("video"))
                })
        }
    }
}

/**
 * The trailing slot is drawn inside ListRow after the title, so callers can add buttons to the
 * row.
 */
@Composable
private fun VideoRow(video: Video, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) = Row {
    // The thumbnail is a fixed 64 dp box filled from the drawable named by the image field,
    // stretched with FillBounds.
    Image(painterResource(drawableId(video.image)), null, Modifier.size(64.dp), contentScale = ContentScale.FillBounds)
    ListRow(video.title, onClick = onClick) { trailing() }
}

@Composable
fun videocategory(navController: NavHostController, mainActivity: MainActivity) {
    // remember keeps the parsed file for the life of this composable, so recomposition does not
    // reread the asset.
    val data = remember { Videos.load(mainActivity) }
    AppScreen("Videos") {
        LazyColumn {
            // The favourites row passes fixed arguments instead of a category id and name.
            item { ListRow("Favourite Videos", onClick = { navController.navigate(Screen.videofav.withArgs("favourites", 0)) }) }
            items(data.categories) { (id, name) -> ListRow(name, onClick = { navController.navigate(Screen.videoshow.withArgs(id, name)) }) }
        }
    }
}

@Composable
fun video_show(navController: NavHostController, mainActivity: MainActivity, category_id: String?, category_name: String?) {
    // Filters by the category id directly. The index i below counts within this filtered list,
    // which keeps file order, the same order Videos.of gives the player when the name leads back
    // to this id.
    val videos = remember { Videos.load(mainActivity).videos.filter { it.category == category_id } }
    AppScreen("Category Videos") {
        LazyColumn {
            items(videos.withIndex().toList()) { (i, video) ->
                VideoRow(video, { navController.navigate(Screen.videoplay.withArgs(i, video.id, category_name)) })
            }
        }
    }
}

/** Plays the video at [index] of the category, with previous/next (wrapping round) and favourite. */
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name: String?) {
    // The list is rebuilt from the category name, so the index picks the intended video only while
    // that name maps back to the same category id.
    val videos = remember { Videos.load(mainActivity).of(category_name) }
    val database = AppModule.homeViewmodelobj().database
    // An index that is missing, not a number or outside the list falls back to 0; for example "7"
    // with three videos starts at the first.
    var position by remember { mutableStateOf(index?.toIntOrNull()?.takeIf { it in videos.indices } ?: 0) }
    var changes by remember { mutableStateOf(0) }
    AppScreen("Video") {
        // With no videos the content stops here, which also ensures videos.size is above zero in
        // the button handlers below.
        val video = videos.getOrNull(position) ?: return@AppScreen
        // Rechecks the table when the video changes or after a toggle bumps changes.
        val favourite = remember(changes, video) { database.rows("video_favourites", "video_id = ?", video.id).isNotEmpty() }
        AndroidView({ VideoView(it) }, Modifier.fillMaxWidth().height(240.dp)) { player ->
            if (player.tag != video.video) {
                player.tag = video.video
                player.setVideoURI(Uri.parse(video.video))
                player.start()
            }
        }
        Text(video.title)
        Row {
            // mod keeps the result non-negative, so with three videos position 0 goes to 2; Next
            // wraps 2 back to 0.
            TextButton({ position = (position - 1).mod(videos.size) }) { Text("Previous") }
            TextButton({ position = (position + 1) % videos.size }) { Text("Next") }
            TextButton({
                if (favourite) database.delete("video_favourites", "video_id = ?", video.id) else database.insert("video_favourites", "video_id" to video.id)
                // Bumping the counter reruns the remembered query, which flips the button label.
                changes++
            }) { Text(if (favourite) "Unfavourite" else "Favourite") }
        }
    }
}

/** The favourite videos; a tap plays one, remove takes it off. */
@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    val data = remember { Videos.load(mainActivity) }
    val database = AppModule.homeViewmodelobj().database
    var changes by remember { mutableStateOf(0) }
    // Keeps table order; mapNotNull drops rows whose video_id no longer matches any video in the
    // file.
    val favourites = remember(changes) { database.rows("video_favourites").mapNotNull { row -> data.videos.firstOrNull { it.id == row["video_id"] } } }
    AppScreen("Favourite Videos") {
        LazyColumn {
            items(favourites) { video ->
                val category = data.categories.first { it.first == video.category }.second
                // The index is the video's place in its category's list, the same list the player
                // rebuilds from the name; for example, the third video of its category passes 2.
                VideoRow(video, { navController.navigate(Screen.videoplay.withArgs(data.of(category).indexOf(video), video.id, category)) }) {
                    // Deleting and then bumping changes reruns the query, so the row leaves the
                    // list.
                    TextButton({ database.delete("video_favourites", "video_id = ?", video.id); changes++ }) { Text("Remove") }
                }
            }
        }
    }
}
