/*
 * Reads assets/stories.json into one flat list in which each story carries its category index, an
 * optional sub-category index and a place label. The home screen groups the stories by place and
 * opens detailScreen through a route holding qid, category, sub-category flag, sub-category index
 * and version, and detailScreen finds the story again by all of them. Read and kept marks are rows
 * of story_read and story_kept, keyed by qid alone. The library lists both tables through marked,
 * and a read entry opens markasread_list at its position in that list. Search matches title or
 * text and opens search_page by qid.
 */
package com.velrovan.nltbible.view.bible_story

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.data.assetJson
import com.velrovan.nltbible.data.objects
import org.json.JSONObject
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.shareText
import com.velrovan.nltbible.view.themeColor

/** A bundled story (assets/stories.json) and where it stands: category, and sub-category if any. */
class Story(val qid: String, val title: String, val text: String, val version: String, val category: Int, val sub: Int?, val place: String)

/** All the stories, in the order of their categories and sub-categories. */
fun loadStories(context: Context): List<Story> =
    context.assetJson("stories.json").getJSONArray("categories").objects()
        .flatMapIndexed { c, category ->
            fun stories(json: JSONObject, sub: Int?, place: String) = json.getJSONArray("stories").objects().map {
                // c is the category's position in the outer array, so every story from a category,
                // sub-categories included, shares it.
                Story(it.getString("qid"), it.getString("title"), it.getString("text"), it.getString("version"), c, sub, place)
            }
            val name = category.getString("name")
            /**
             * A category with subcategories contributes only its sub-categories' stories, each
             * labelled "category › sub". A category "A" with sub "B" gives the place "A › B".
             */
            if (category.has("subcategories")) category.getJSONArray("subcategories").objects()
                .flatMapIndexed { s, sub -> stories(sub, s, "$name › ${sub.getString("name")}") }
            else stories(category, null, name)
        }

/**
 * A story with no sub-category still passes five arguments: false for the flag and 0 as the index.
 */
private fun Story.detailRoute() = Screen.detailScreen.withArgs(qid, category, sub != null, sub ?: 0, version)

/** The stories marked read (story_read) or kept (story_kept), in the order they were marked. */
private fun marked(table: String, stories: List<Story>) =
    AppModule.homeViewmodelobj().database.rows(table).mapNotNull { row -> stories.firstOrNull { it.qid == row["qid"] } }

/** A story's text with share; [actions] go beside share. */
@Composable
private fun StoryPage(story: Story?, title: String, share: @Composable () -> Unit, context: Context, actions: @Composable () -> Unit = {}) =
    AppScreen(title) {
        // Shows a notice in place of the story when no story was found.
        if (story == null) return@AppScreen Text("This story is not here.", Modifier.padding(16.dp))
        Text(story.place, Modifier.padding(16.dp, 8.dp), color = themeColor())
        Text(story.title, Modifier.padding(horizontal = 16.dp))
        Text(story.text, Modifier.padding(16.dp))
        Row {
            // Shares the title, a blank line, then the text.
            IconButton({ shareText(context, "${story.title}\n\n${story.text}") }, content = share)
            actions()
        }
    }

@Composable
fun bibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    val stories = remember { loadStories(mainActivity) }
    // The back arrow is drawn white only when there is an earlier screen on the back stack.
    AppScreen("Bible Stories", if (navController.previousBackStackEntry != null) arrowLeftWhite else arrowLeftTransparent, actions = {
        IconButton({ navController.navigate(Screen.bibleStorySearchScreen.route) }, content = searchIcon)
        IconButton({ navController.navigate(Screen.biblestory_mylibrary.route) }, content = myLibraryIcon)
    }) {
        LazyColumn {
            // groupBy keeps keys in order of first appearance, so the headers follow load order;
            // categories with the same place string end up under one header.
            stories.groupBy { it.place }.forEach { (place, list) ->
                item { Text(place, Modifier.padding(16.dp, 8.dp), color = themeColor()) }
                items(list) { story -> ListRow(story.title, onClick = { navController.navigate(story.detailRoute()) }) }
            }
        }
    }
}

/** The story the arguments point to: category [index], its sub-category [subcatindex] where there is one. */
@Composable
fun detailScreen(
    mainActivity: MainActivity, navController: NavHostController, qid: String, index: String,
    is_sub_category_avalilable: String, subcatindex: String, question_version: String,
) {
    val story = remember {
        loadStories(mainActivity).firstOrNull {
            // Every argument is a string, so category is compared as text. sub must equal the
            // parsed index only when the flag is "true" and must be null otherwise, so a route
            // with false and 0 matches only stories that have no sub-category.
            it.qid == qid && it.category.toString() == index && it.version == question_version &&
                it.sub == (if (is_sub_category_avalilable == "true") subcatindex.toIntOrNull() else null)
        }
    }
    val database = AppModule.homeViewmodelobj().database
    var changes by remember { mutableStateOf(0) }
    // Both marks are read again whenever changes goes up. Because they key on qid only, the same
    // qid in another version shares them.
    val read = remember(changes) { database.rows("story_read", "qid = ?", qid).isNotEmpty() }
    val kept = remember(changes) { database.rows("story_kept", "qid = ?", qid).isNotEmpty() }
    StoryPage(story, "Story", detailsShareIcon, mainActivity) {
        TextButton({
            if (read) database.delete("story_read", "qid = ?", qid) else database.insert("story_read", "qid" to qid)
            changes++
        }) { Text(if (read) "Unmark read" else "Mark as read") }
        TextButton({
            if (kept) database.delete("story_kept", "qid = ?", qid) else database.insert("story_kept", "qid" to qid)
            changes++
        }) { Text(if (kept) "Remove from library" else "Keep") }
    }
}

/** The kept stories and the read ones; a read one opens the read list at its place. */
@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    val stories = remember { loadStories(mainActivity) }
    AppScreen("Story Library") {
        LazyColumn {
            item { Text("Kept", Modifier.padding(16.dp, 8.dp), color = themeColor()) }
            // Not remembered, so both tables are read on every recomposition of the list.
            items(marked("story_kept", stories)) { ListRow(it.title, it.place, { navController.navigate(it.detailRoute()) }) }
            item { Text("Read", Modifier.padding(16.dp, 8.dp), color = themeColor()) }
            // i is the story's position in marked("story_read"), which markasread_list rebuilds in
            // the same order.
            itemsIndexed(marked("story_read", stories)) { i, story ->
                ListRow(story.title, story.place, { navController.navigate(Screen.markasread_list.withArgs(i)) })
            }
        }
    }
}

/** The stories marked read, one at a time from [index], with share and unmark. */
@Composable
fun markasread_list(mainActivity: MainActivity, navController: NavHostController, index: String) {
    val stories = remember { loadStories(mainActivity) }
    var changes by remember { mutableStateOf(0) }
    val read = remember(changes) { marked("story_read", stories) }
    // A non-numeric index starts at 0.
    var position by remember { mutableStateOf(index.toIntOrNull() ?: 0) }
    // Clamped on every composition so the position stays valid as the list shrinks. With three
    // read and position 2, unmarking leaves two and moves to 1; an empty list gives 0 and a null
    // story.
    position = position.coerceIn(0, maxOf(0, read.lastIndex))
    val story = read.getOrNull(position)
    StoryPage(story, "Read Stories", markAsReadShareIcon, mainActivity) {
        // Wraps to the first after the last.
        TextButton({ position = (position + 1) % read.size }) { Text("Next") }
        // After the row is deleted, changes reloads the list, so the same position now shows the
        // story that came after.
        TextButton({ AppModule.homeViewmodelobj().database.delete("story_read", "qid = ?", story!!.qid); changes++ }) { Text("Unmark read") }
    }
}

/** Stories whose title or text holds the query; an empty query lists nothing. */
@Composable
fun bibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val stories = remember { loadStories(mainActivity) }
    var query by remember { mutableStateOf("") }
    // Case-insensitive match on the trimmed query; a query of only spaces lists nothing.
    val found = if (query.isBlank()) emptyList() else stories.filter { it.title.contains(query.trim(), true) || it.text.contains(query.trim(), true) }
    AppScreen("Search Stories") {
        OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(8.dp), label = searchLabel, singleLine = true)
        LazyColumn {
            // search_page finds the story by qid alone, so the index passed with it does not pick
            // which story is shown.
            itemsIndexed(found) { i, story -> ListRow(story.title, story.place, { navController.navigate(Screen.search_page.withArgs(story.qid, i)) }) }
        }
    }
}

@Composable
fun search_page(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    // The first story with this qid in load order, whatever its version.
    val story = remember { loadStories(mainActivity).firstOrNull { it.qid == qid } }
    StoryPage(story, "Found Story", searchPageShareIcon, mainActivity)
}
