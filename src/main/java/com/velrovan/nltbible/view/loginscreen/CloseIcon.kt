/*
 * Draws the rounded close icon in white with a null content description, so accessibility services
 * treat it as decorative.
 */
package com.velrovan.nltbible.view.loginscreen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun CloseIcon(){
    Icon(imageVector = Icons.Rounded.Close, contentDescription = null, tint = Color.White)

}
