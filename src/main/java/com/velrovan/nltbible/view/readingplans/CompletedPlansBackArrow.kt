/*
 * Draws the same white left arrow as ActivePlanScreenParts.backArrow, sized by utils.iconfortopbar
 * in dp, as a module-internal top-level value with no content description.
 */
package com.velrovan.nltbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size
import com.velrovan.nltbible.view.utils

internal val completedPlansBackArrow: @Composable () -> Unit = { Icon(
    modifier = Modifier.size(utils.iconfortopbar.dp),
    imageVector = Icons.Default.KeyboardArrowLeft,
    tint = Color.White,
    contentDescription = null
) }
