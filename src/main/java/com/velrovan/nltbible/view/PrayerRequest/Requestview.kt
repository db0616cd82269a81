/*
 * Lets the user write, edit and delete prayer requests kept in the "prayer_requests" table. Rows
 * are read again whenever the changes counter goes up, so each write is followed by changes++ for
 * the list to refresh. The editing id decides whether Save updates that row or inserts a new one.
 */
package com.velrovan.nltbible.view.PrayerRequest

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
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ItemMenu
import com.velrovan.nltbible.view.ListRow

/** The user's prayer requests: add, edit and delete; an empty request is not saved. */
@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    val database = AppModule.homeViewmodelobj().database
    // Bumped after each write; as the key of the row query below, it makes the rows load again.
    var changes by remember { mutableStateOf(0) }
    val requests = remember(changes) { database.rows("prayer_requests") }
    var text by remember { mutableStateOf("") }
    // Id of the row being edited, or null when Save should add a new row.
    var editing by remember { mutableStateOf<Long?>(null) }
    AppScreen("Prayer Requests") {
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp),
            label = { Text(if (editing == null) "Your prayer request" else "Edit your request") })
        Button({
            // Blank text is ignored: nothing is written and the field keeps what was typed.
            if (text.isNotBlank()) {
                // Saved trimmed, so "  pray for rain " is stored as "pray for rain".
                editing?.let { database.update("prayer_requests", it, "text" to text.trim()) } ?: database.insert("prayer_requests", "text" to text.trim())
                text = ""
                // Clearing the id returns the form to add mode after an edit.
                editing = null
                changes++
            }
        }, Modifier.padding(horizontal = 16.dp)) { Text("Save") }
        LazyColumn {
            items(requests) { row ->
                ListRow(row["text"] as String) {
                    // Edit copies the row's text and id into the form; Delete removes the row by
                    // id at once, with no confirmation.
                    ItemMenu(
                        EditMenuItem.content to { text = row["text"] as String; editing = row["id"] as Long },
                        DeleteMenuItem.content to { database.delete("prayer_requests", "id = ?", row["id"]!!); changes++ },
                    )
                }
            }
        }
    }
}
