/*
 * Shows the images of one category in a two-column grid and opens a tapped image on the
 * singleimage screen. Image names come from the Quotes entry whose id equals categoryId, and each
 * name becomes a drawable through drawableId.
 */
package com.velrovan.nltbible.view.Image

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AppScreen
import com.velrovan.nltbible.view.image.Quotes
import com.velrovan.nltbible.view.image.drawableId

/** The images of one category; a tap opens it large. */
@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, categoryId: String, categoryName: String) {
    // Loaded once and kept across recompositions; an unknown categoryId gives an empty list, so
    // the grid is just blank.
    val images = remember { Quotes.load(mainActivity).categories.firstOrNull { it.id == categoryId }?.images.orEmpty() }
    AppScreen("Images") {
        LazyVerticalGrid(GridCells.Fixed(2)) {
            itemsIndexed(images) { i, name ->
                Image(painterResource(drawableId(name)), "$categoryName ${i + 1}", Modifier.padding(4.dp).aspectRatio(0.6f).clickable {
                    // Arguments go as position, name, then category id; i is zero-based, while the
                    // description above shows i + 1.
                    navController.navigate(Screen.singleimage.withArgs(i, name, categoryId))
                }, contentScale = ContentScale.FillBounds)
            }
        }
    }
}
