/*
 * Renders the white "Type here..." text in the app's regular font.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.nltbible.R

@Composable
fun TypeHerePlaceholder() {
    Text(
        text = "Type here...",
        color = androidx.compose.ui.graphics.Color.White,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
