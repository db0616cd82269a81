/*
 * Wraps the church landline content in a white MessageBubble and passes the landline string,
 * dark-mode flag and activity straight through to ChurchAddressLandlineContent.
 */
package com.velrovan.nltbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.MessageBubble

@Composable
fun BoxScope.ChurchAddressLandlineBubble(
    modifier: Modifier,
    landline:String,
    isDark: Boolean,
    mainActivity: MainActivity,
    ){
    // The bubble stays white whatever isDark is.
    MessageBubble(modifier = modifier,color = Color.White) {
        ChurchAddressLandlineContent( landline,isDark,mainActivity)
    }


}
