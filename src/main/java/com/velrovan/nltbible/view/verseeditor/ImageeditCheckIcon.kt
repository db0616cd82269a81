/*
 * Holds a composable that draws the rounded check icon, plus checkIcon, an alias returning that
 * lambda.
 */
package com.velrovan.nltbible.view.verseeditor

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable

@Suppress("ClassName")
@JvmField
val imageeditCheckIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Rounded.Check, contentDescription = "")
}

/**
 * Getter only, with no stored copy.
 */
val checkIcon: @Composable () -> Unit
    get() = imageeditCheckIcon
