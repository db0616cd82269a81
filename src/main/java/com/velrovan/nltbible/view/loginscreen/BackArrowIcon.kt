/*
 * Draws a white left-pointing arrow icon described as "back arrow" for accessibility, sized from
 * the shared utils.iconfortopbar value.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.view.utils
import androidx.compose.ui.unit.dp

@Composable
fun BackArrowIcon(){

    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "back arrow",
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White,
    )

}
