/*
 * Supplies the overall reading plans screen with a white top-bar back arrow and three spacers
 * typed as lazy list item content, all created once on the object and reused.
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
 * Composable lambdas shared by the overall reading plans screen.
 */
object OverallReadingPlansParts {
    /**
     * Sized by utils.iconfortopbar in dp and tinted white, matching the back arrows of the other
     * reading plan parts objects.
     */
    internal val backArrow: @Composable () -> Unit = {
                    Icon(Icons.Default.KeyboardArrowLeft,
                        contentDescription = "", modifier = Modifier.size(utils.iconfortopbar.dp),
                        tint = Color.White
                    )
                }
    /**
     * 15.dp of padding on each side of an empty Spacer yields a 30.dp gap in the list.
     */
    internal val categorySpacer: @Composable LazyItemScope.() -> Unit = {
                    Spacer(modifier = Modifier.padding(15.dp))
                }
    /**
     * Same 15.dp gap as categorySpacer, kept as a separate item so either spacing can change alone.
     */
    internal val endSpacer: @Composable LazyItemScope.() -> Unit = {
                    Spacer(modifier = Modifier.padding(15.dp))
                }
    /**
     * Smallest gap of the three: 6.dp per side gives 12.dp.
     */
    internal val smallSpacer: @Composable LazyItemScope.() -> Unit = {
                    Spacer(modifier = Modifier.padding(6.dp))
                }
}
