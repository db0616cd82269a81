/*
 * Holds the cancel label as a stored composable lambda plus an alias property that hands back that
 * same lambda; it draws the localized cancel string in gray with the regular font.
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

@Suppress("ClassName")
@JvmField
val imageeditCancelLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.label_cancel),
        color = Color.Gray,
        fontSize = utils.default_fontSize.nonScaledSp,
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}

/**
 * Has no backing field, so each read returns the imageeditCancelLabel instance.
 */
val cancelLabel: @Composable RowScope.() -> Unit
    get() = imageeditCancelLabel
