/*
 * Renders the white "Delete Account" label in the app's regular font; because it is declared as a
 * RowScope extension, it can only be called inside a Row, such as a button's content.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.nltbible.R

@Composable
fun RowScope.DeleteAccountButtonText() {
    Text(
        text = "Delete Account",
        modifier =  Modifier,
        color = androidx.compose.ui.graphics.Color.White,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
