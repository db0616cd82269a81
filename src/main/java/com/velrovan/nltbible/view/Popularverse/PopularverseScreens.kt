/*
 * Lists the popular-verse categories from the "popular" array of prayers.json and shows the verses
 * of one category, each with a share button. The category screen passes id and name; the verse
 * screen rereads the array, finds the entry with that id and takes its "verses" field as an array
 * of objects holding "text" and "ref".
 */
package com.velrovan.nltbible.view.Popularverse

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.objects
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.ListRow
import com.velrovan.nltbible.view.MenuList
import com.velrovan.nltbible.view.prayers
import com.velrovan.nltbible.view.shareText
import org.json.JSONObject

@Composable
fun popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    // The same pair reader as the prayers, here taking id and name instead of title and text.
    val categories = remember { prayers(mainActivity, "popular", "id", "name") }
    AppScreen("Popular Verses") {
        MenuList(categories.map { (id, name) -> name.toString() to { navController.navigate(Screen.popularverse.withArgs(id, name)) } })
    }
}

/** The verses of [category], each with share. */
@Composable
fun popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    // An unknown category id, or a "verses" value that is not a JSON array, gives an empty list.
    val verses = remember {
        prayers(mainActivity, "popular", "id", "verses").firstOrNull { it.first == category }?.second
            .let { (it as? org.json.JSONArray)?.objects().orEmpty() }
    }
    AppScreen("Verses") {
        Text(categoryname)
        LazyColumn {
            items(verses) { verse: JSONObject ->
                val text = verse.getString("text")
                val ref = verse.getString("ref")
                // Shared as the verse text, a line break, then its reference.
                ListRow(text, ref) { TextButton({ shareText(mainActivity, "$text\n$ref") }) { Text("Share") } }
            }
        }
    }
}
