/*
 * Built the same way as the cancel label, but shows the localized exit string in white instead of
 * gray.
 */
package com.velrovan.nltbible.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.nltbible.R
import com.velrovan.nltbible.nonScaledSp
import com.velrovan.nltbible.view.utils

/**
 * Needs a RowScope receiver, so it fits slots typed RowScope.() -> Unit, such as Material button
 * content.
 */
@Suppress("ClassName")
@JvmField
val imageeditExitLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.label_exit),
        color = Color.White,
        fontSize = utils.default_fontSize.nonScaledSp,
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}

/**
 * Returns the stored imageeditExitLabel lambda rather than building a new one.
 */
val exitLabel: @Composable RowScope.() -> Unit
    get() = imageeditExitLabel
