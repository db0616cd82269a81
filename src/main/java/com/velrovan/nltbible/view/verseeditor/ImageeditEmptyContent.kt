/*
 * Holds a composable that emits nothing, reachable directly or through emptyContent.
 */
package com.velrovan.nltbible.view.verseeditor

import androidx.compose.runtime.Composable

@Suppress("ClassName")
@JvmField
val imageeditEmptyContent: @Composable () -> Unit = {
}

val emptyContent: @Composable () -> Unit
    get() = imageeditEmptyContent
