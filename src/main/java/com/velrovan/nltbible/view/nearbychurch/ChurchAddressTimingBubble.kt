/*
 * Wraps the opening-times view for one church in a white MessageBubble and passes the activity and
 * dark-mode flag straight through.
 */
package com.velrovan.nltbible.view.nearbychurch

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.view.MessageBubble
import com.velrovan.nltbible.view.utils

@Composable
fun BoxScope.ChurchAddressTimingBubble(
    modifier: Modifier,
    mainActivity: MainActivity,
    isDark: Boolean,
    ){
    MessageBubble(modifier = modifier,color = Color.White) {
        // The index comes from shared utils state, not a parameter, so this shows whichever item
        // is selected when it composes.
        openingTimingDealiedScreen( utils.selectedImagePosition,mainActivity,isDark,)
    }


}
