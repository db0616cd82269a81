/*
 * Holds icon composables as stored values, so the same back-arrow, search and library icons can be
 * handed to other composables as ready-made slot content.
 */
package com.velrovan.nltbible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.R
import com.velrovan.nltbible.view.utils

internal val arrowLeftWhite: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.White)
}

/**
 * Same arrow and size as the white one but fully transparent, so it takes up the icon's space
 * while showing nothing.
 */
internal val arrowLeftTransparent: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowLeft, null, Modifier.size(utils.iconfortopbar.dp), Color.Transparent)
}

/**
 * White tint; a null content description gives no spoken label.
 */
internal val searchIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.search), null, tint = Color.White)
}

internal val myLibraryIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.ic_my_library), null, tint = Color.White)
}
