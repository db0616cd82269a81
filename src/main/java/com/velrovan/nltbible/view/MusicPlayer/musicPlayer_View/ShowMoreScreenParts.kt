/*
 * Holds two composable lambdas, a white back arrow and a fixed-size placeholder picture, each
 * drawn with no accessibility description.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.nltbible.R
import com.velrovan.nltbible.view.utils


/**
 * The arrow's size comes from utils.iconfortopbar in dp, so changing that shared value also
 * resizes the matching arrows in the song list and search pieces.
 */
internal val showMoreBackArrow = @Composable {
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(utils.iconfortopbar.dp),
        tint = Color.White
    )
}
/**
 * Modifier is passed as the third positional argument, and Fit scales the drawable to lie wholly
 * inside the 150dp square with its aspect ratio kept.
 */
internal val showMorePlaceholderImage = @Composable {
    Image(
        painter = painterResource(id = R.drawable.musicplayer_placeholder),
        contentDescription = null,
        Modifier.size(150.dp),
        contentScale = ContentScale.Fit)
}
