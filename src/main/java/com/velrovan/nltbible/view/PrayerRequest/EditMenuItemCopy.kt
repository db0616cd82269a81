/*
 * Builds a composable row body with a black-tinted pen icon and an "Edit" label in black after it.
 * A private lambda contains the drawing code, and a read-only property exposes that same lambda so
 * a caller can run it inside a Row.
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

internal object EditMenuItemCopy {
    /**
     * The tint paints the drawable black regardless of its own colours. A new FontFamily is built
     * from R.font.regular on each run, since nothing remembers it.
     */
    private val item: @Composable RowScope.() -> Unit = {

        Icon(
            painterResource(R.drawable.editpen),
            "",
            modifier = Modifier.size(utils.size18.dp),
            tint = Color.Black
        )

        val fontFamily = FontFamily(
            Font(R.font.regular),
        )

        Text(
            text = "Edit",
            modifier = Modifier.padding(start = 5.dp),
            color = Color.Black,
            fontSize = getNonScaledSp(utils.size14),
            fontFamily = fontFamily
        )

    }

    /**
     * Returns the single stored lambda, not a fresh one.
     */
    val content: @Composable RowScope.() -> Unit
        @Composable
        get() = item
}
