/*
 * Builds a composable row body that shows a black-tinted delete icon followed by a black "Delete"
 * label. A private lambda holds the drawing code, and a read-only property hands that same lambda
 * to callers, who run it inside a Row.
 */
package com.velrovan.nltbible.view.PrayerRequest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.R
import com.velrovan.nltbible.getNonScaledSp
import com.velrovan.nltbible.view.utils

internal object DeleteMenuItem {
    /**
     * The RowScope receiver lets this run only inside a Row, which lays the icon and label side by
     * side. The label's 5.dp start padding is the gap between them.
     */
    private val item: @Composable RowScope.() -> Unit = {

        Icon(
            painterResource(R.drawable.alarm_deleteicon),
            "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )

        val fontFamily = FontFamily(
            Font(R.font.regular),
        )

        Text(
            text = "Delete",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = fontFamily
        )

    }

    /**
     * The getter returns the stored lambda itself, so every read gives the same instance.
     */
    val content: @Composable RowScope.() -> Unit
        @Composable
        get() = item
}
