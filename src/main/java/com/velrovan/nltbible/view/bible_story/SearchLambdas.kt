/*
 * Provides a black "Search" text composable whose font size comes from utils.rateus_content after
 * conversion by getNonScaledSp.
 */
package com.velrovan.nltbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.getNonScaledSp
import com.velrovan.nltbible.view.utils

internal val searchLabel: @Composable () -> Unit = {
    Text("Search", color = Color.Black, fontSize = utils.rateus_content.getNonScaledSp())
}
