/*
 * Reads pairs from the bundled prayers.json and shows the miracle prayers as a menu and one prayer
 * in full. The menu passes only a list position, and the detail screen rereads the same list and
 * looks that position up, so both must read the same array in the same order.
 */
package com.velrovan.nltbible.view

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.assetJson
import com.velrovan.nltbible.data.objects
import com.velrovan.nltbible.navigation.Screen

/** A list of assets/prayers.json ("miracle", "popular", "praises"), each item as its [first] and [second] fields. */
fun prayers(context: Context, list: String, first: String, second: String) =
    context.assetJson("prayers.json").getJSONArray(list).objects().map { it.getString(first) to it.get(second) }

@Composable
fun MiraclePrayers(mainActivity: MainActivity, navController: NavHostController) {
    val list = remember { prayers(mainActivity, "miracle", "title", "text") }
    // The text half of each pair is dropped here; only the title is shown, and its position i is
    // the navigation argument.
    AppScreen("Miracle Prayers") { MenuList(list.mapIndexed { i, (title, _) -> title to { navController.navigate(Screen.description.withArgs(i)) } }) }
}

/** The prayer at [index], with share. */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    val list = remember { prayers(mainActivity, "miracle", "title", "text") }
    // A non-numeric or out-of-range index falls back to the first prayer: "abc", or "9" with three
    // prayers, both show prayer 0.
    val (title, text) = list.getOrElse(index.toIntOrNull() ?: 0) { list[0] }
    AppScreen("Miracle Prayer") {
        Text(title, Modifier.padding(16.dp), color = themeColor())
        // The second field was read with get, so it is typed Any and needs toString.
        Text(text.toString(), Modifier.padding(horizontal = 16.dp))
        Button({ shareText(mainActivity, "$title\n\n$text") }, Modifier.padding(16.dp)) { Text("Share") }
    }
}
