/*
 * Paints the drawable with the given resource id as an image with no content description.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun ImageByResId(@DrawableRes resId: Int) {
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = Modifier,
        contentScale = ContentScale.FillBounds
    )
}
