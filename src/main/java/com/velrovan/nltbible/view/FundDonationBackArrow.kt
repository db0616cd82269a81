/*
 * Filled left-arrow icon with Icon's default tint and size.
 */
package com.velrovan.nltbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable

/**
 * A null contentDescription leaves the accessible label to whatever wraps the icon.
 */
val fundDonationBackArrow: @Composable () -> Unit = {
    Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
}
