/*
 * Renders the light gray hint for an empty calendar title in the regular font, and it is the only
 * label in this set that can be used outside a Row.
 */
package com.velrovan.nltbible.view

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
fun CalendarTitleHint(){
    val typeface = FontFamily(
        Font(R.font.regular)
    )
    // When utils.APPTHEME equals 8, the size is reduced by 5 before conversion, so a default of 20
    // becomes 15, while every other theme keeps 20.
    Text(
        text = stringResource(R.string.label_type_your_tittle_here),
        color = Color.LightGray,
        fontSize = if (utils.APPTHEME == 8) (utils.default_fontSize - 5).getNonScaledSp() else utils.default_fontSize.getNonScaledSp(),
        fontFamily = typeface,
    )
}
