/*
 * Pages through the rows of the wallpaper_favourites table one image at a time, starting from the
 * index it is given. After each removal the changes counter is bumped so the remembered query
 * reloads. The position is then pulled back inside the shorter list.
 */
package com.velrovan.nltbible.view.wallpaper

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.image.drawableId

/** The favourite wallpapers, one at a time from [index], with previous/next and remove. */
@Composable
fun wallpaperfavourite(navController: NavHostController, mainActivity: MainActivity, index: String) {
    val database = AppModule.homeViewmodelobj().database
    var changes by remember { mutableStateOf(0) }
    val saved = remember(changes) { database.rows("wallpaper_favourites") }
    // A non-numeric index starts at 0; an out-of-range one is clamped below.
    var position by remember { mutableStateOf(index.toIntOrNull() ?: 0) }
    AppScreen("Favourite Wallpapers") {
        // The empty case must return first, because coerceIn throws on an empty range.
        if (saved.isEmpty()) {
            Text("No favourite wallpapers yet.", Modifier.padding(16.dp))
            return@AppScreen
        }
        // For example, three rows at position 2 become two after a removal, and position 1 is
        // shown.
        position = position.coerceIn(saved.indices)
        val name = saved[position]["image"] as String
        Image(painterResource(drawableId(name)), name, Modifier.fillMaxWidth().height(320.dp).padding(8.dp), contentScale = ContentScale.FillBounds)
        Row {
            TextButton({ position = (position - 1).mod(saved.size) }) { Text("Previous") }
            TextButton({ position = (position + 1) % saved.size }) { Text("Next") }
            // Removes by the row's id column, not by the image name.
            TextButton({ database.delete("wallpaper_favourites", "id = ?", saved[position]["id"]!!); changes++ }) { Text("Remove") }
        }
    }
}
