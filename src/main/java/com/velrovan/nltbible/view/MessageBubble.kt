package com.velrovan.nltbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A rounded bubble in the given colour around its content. */
@Composable
fun MessageBubble(modifier: Modifier, color: Color, content: @Composable BoxScope.() -> Unit) =
    Box(modifier.padding(4.dp).background(color, RoundedCornerShape(12.dp)).padding(8.dp), content = content)
