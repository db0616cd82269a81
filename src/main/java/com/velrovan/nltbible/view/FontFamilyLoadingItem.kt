/*
 * Full-width progress bar for use as one lazy list item.
 */
package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * No progress value is passed, so the bar animates indeterminately; the LazyItemScope receiver
 * limits it to lazy list items.
 */
val fontFamilyLoadingItem: @Composable LazyItemScope.() -> Unit = {
    LinearProgressIndicator(
        modifier = Modifier.fillMaxWidth()
    )
}
