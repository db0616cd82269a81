/*
 * Shows the given composable, or a 20 dp vertical gap when null is passed instead.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun OptionalContentSpacer20(
    content: @Composable (() -> Unit)?
) {
    // The two branches exclude each other, so content is never followed by the gap.
    if (content != null) {
        content()
    } else {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
