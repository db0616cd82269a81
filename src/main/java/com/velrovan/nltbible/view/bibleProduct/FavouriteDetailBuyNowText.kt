/*
 * Shows a bold white "Buy Now" label. Because the receiver is RowScope, it can only be called
 * inside a Row's content lambda.
 */
package com.velrovan.nltbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.nltbible.getNonScaledSp
import com.velrovan.nltbible.view.utils

@Composable
internal fun RowScope.FavouriteDetailBuyNowText() {
    // The font size is utils.size12to17 passed through getNonScaledSp.
    Text(
        text = "Buy Now",
        color = Color.White,
        fontSize = utils.size12to17.getNonScaledSp(),
        fontWeight = FontWeight.Bold
    )
}
