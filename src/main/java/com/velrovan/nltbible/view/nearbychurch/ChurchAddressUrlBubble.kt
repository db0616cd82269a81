/*
 * Shows the selected church's URL as clickable text in a white MessageBubble; both the text and
 * the click read the same utils list entry and cast it to Data.
 */
package com.velrovan.nltbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.nltbible.view.MessageBubble
import com.velrovan.nltbible.view.utils

@Composable
fun BoxScope.ChurchAddressUrlBubble(
    modifier: Modifier,
    isDark: Boolean,
    ){
    MessageBubble(modifier = modifier,color = Color.White) {
        UrlTextResult(isDark)
    }


}

// Shows the selected church's website; tapping it stores the URL and opens the web view.
@Composable
private fun UrlTextResult(
    isDark: Boolean,
) {

    // selectedImagePosition must index homeScreenList and that entry must be a Data, or the lookup
    // or cast throws.
    Text(text = (utils.homeScreenList[utils.selectedImagePosition] as Data).church_url, Modifier.clickable{
        // The URL is stored before webviewClicked is set, so anything reacting to the flag finds
        // it ready.
        utils.homeChurchUrl = (utils.homeScreenList[utils.selectedImagePosition] as Data).church_url
        webviewClicked.value = true

    }.padding(8.dp), color = if (isDark) Color.White else Color.Black)

}
