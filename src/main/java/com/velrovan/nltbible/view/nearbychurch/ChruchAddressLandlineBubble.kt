package com.velrovan.nltbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.MessageBubble2

/**
 * Wraps the landline content in a white message bubble; the bubble stays white whatever isDark is,
 * and only the content receives the theme flag.
 */
@Composable
fun BoxScope.ChruchAddressLandlineBubble(
    modifier: Modifier,
    landline:String,
    isDark: Boolean,
    mainActivity: MainActivity,
    ){
    MessageBubble2(modifier = modifier,color = Color.White) {
        ChruchAddressLandlineContent( landline,isDark,mainActivity)
    }


}
