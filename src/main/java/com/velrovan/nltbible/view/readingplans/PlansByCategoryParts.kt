/*
 * Provides the plans-by-category screen with a reusable white back arrow for its top bar and a
 * spacer usable as a lazy list item.
 */
package com.velrovan.nltbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.view.utils

/**
 * Composable lambdas shared by the plans-by-category screen.
 */
object PlansByCategoryParts {
    /**
     * Same icon, size and tint as the back arrows in the other reading plan parts objects.
     */
    internal val backArrow: @Composable () -> Unit = {
                    Icon(Icons.Default.KeyboardArrowLeft, "", modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
                }
    /**
     * Padding of 15.dp on each side makes the empty Spacer take 30.dp.
     */
    internal val endSpacer: @Composable LazyItemScope.() -> Unit = {
                        Spacer(modifier = Modifier.padding(15.dp))
                    }
}
