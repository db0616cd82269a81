/*
 * Comment editor for one verse, whose book, chapter and verse arrive as strings. Rows for that
 * verse are loaded from the comments table and reloaded whenever the changes counter is bumped
 * after an insert, update or delete. editing holds the id of the row being edited, or null while a
 * new comment is being written. Save uses that id to decide whether it updates or inserts.
 */
package com.velrovan.nltbible.view.versecomment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.VerseRef
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ItemMenu
import com.velrovan.nltbible.view.ListRow

/** The user's comments on one verse: add, edit and delete, kept in the comments table. */
@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, booknum: String, chapternum: String, versenum: String) {
    val vm = AppModule.homeViewmodelobj()
    // An argument that is not a number falls back to 1.
    val ref = VerseRef(booknum.toIntOrNull() ?: 1, chapternum.toIntOrNull() ?: 1, versenum.toIntOrNull() ?: 1)
    var changes by remember { mutableStateOf(0) }
    // Re-queried each time changes is bumped, filtered by book, chapter and verse.
    val comments = remember(changes) { vm.database.rows("comments", "book = ? AND chapter = ? AND verse = ?", ref.book, ref.chapter, ref.verse) }
    var text by remember { mutableStateOf("") }
    // null means Save adds a new comment, and otherwise it holds the id of the row being edited.
    var editing by remember { mutableStateOf<Long?>(null) }
    AppScreen("Comments") {
        // A verse with no text shows just its reference.
        Text("${vm.bible.reference(ref)}  ${vm.bible.text(ref).orEmpty()}", Modifier.padding(16.dp))
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(if (editing == null) "Your comment" else "Edit your comment") })
        Button({
            // Blank input is ignored, and the saved text is trimmed.
            if (text.isNotBlank()) {
                editing?.let { vm.database.update("comments", it, "text" to text.trim()) }
                    ?: vm.database.insert("comments", "book" to ref.book, "chapter" to ref.chapter, "verse" to ref.verse, "text" to text.trim())
                // Clearing text and editing makes the next Save add a new comment, and changes++
                // reloads the list.
                text = ""
                editing = null
                changes++
            }
        }, Modifier.padding(16.dp, 8.dp)) { Text("Save") }
        LazyColumn {
            // Each row is a column map in which "text" must be a String and "id" a Long.
            items(comments) { row ->
                ListRow(row["text"] as String) {
                    // Edit copies the row's text into the field and records its id; Delete removes
                    // the row by id and reloads.
                    ItemMenu(
                        CommentMenuItems.editItem to { text = row["text"] as String; editing = row["id"] as Long },
                        CommentMenuItems.deleteItem to { vm.database.delete("comments", "id = ?", row["id"]!!); changes++ },
                    )
                }
            }
        }
    }
}
