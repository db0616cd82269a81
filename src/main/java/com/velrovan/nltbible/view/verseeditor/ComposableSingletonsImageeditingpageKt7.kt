package com.velrovan.nltbible.view.verseeditor

import androidx.compose.runtime.Composable

/**
 * Draws nothing and lets a slot be filled with empty content.
 */
@Suppress("ClassName")
@JvmField
val `ComposableSingletonsImageeditingpageKt_7`: @Composable () -> Unit = {
}

/**
 * Returns the shared empty lambda.
 */
val lambda_7: @Composable () -> Unit
    get() = `ComposableSingletonsImageeditingpageKt_7`
