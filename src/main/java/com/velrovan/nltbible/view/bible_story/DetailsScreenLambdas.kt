/*
 * Supplies a share icon as a stored composable, with default tint and an empty content
 * description.
 */
package com.velrovan.nltbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velrovan.nltbible.R

internal val detailsShareIcon: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.share), "")
}
