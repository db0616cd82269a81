/*
 * Provides a white search icon matching ActivePlanScreenParts.searchIcon, visible only within this
 * module and without a content description.
 */
package com.velrovan.nltbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val completedPlansSearchIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Default.Search, contentDescription = null, tint = Color.White) }
