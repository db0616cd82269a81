/*
 * Shows the localized cancel text in light gray with the regular font, sized from
 * utils.default_fontSize through getNonScaledSp, and can only be called inside a Row.
 */
package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.nltbible.R
import com.velrovan.nltbible.getNonScaledSp

@OptIn(ExperimentalTextApi::class)


@Composable
fun RowScope.CalendarCancelLabel(
){
    // The family holds only the regular font, and it is rebuilt on each recomposition because it
    // is not remembered.
    val typeface = FontFamily(
        Font(R.font.regular)
    )
    Text(
        text = stringResource(R.string.label_cancel),
        color = Color.LightGray,
        fontSize = utils.default_fontSize.getNonScaledSp(),
        fontFamily = typeface,
    )
}
