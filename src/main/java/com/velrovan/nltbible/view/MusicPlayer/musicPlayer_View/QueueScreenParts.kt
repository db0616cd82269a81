/*
 * Holds small queue-view UI pieces, each stored as a composable lambda: a heading, a two-line text
 * column and three white 30dp icons. None of them shares state with the others, so a caller can
 * invoke them in any order or place them in any layout.
 */
package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.nltbible.R


/**
 * Each Text here builds its own FontFamily from roboto_medium, and this heading gets 10dp of
 * padding on all four sides.
 */
internal val queueShuffleHeader = @Composable {
    Text(
        text = "Playing in Shuffle",
        style = TextStyle(
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.roboto_medium))
        ),
        modifier = Modifier.padding(10.dp),
        color = Color.White
    ) // end of Text
}
internal val queueCountAndSave = @Composable {
    Column(
        modifier = Modifier.padding(10.dp)
    ) {
        Text(
            text = "50 items in queue",
            style = TextStyle(
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(R.font.roboto_medium))
            ),
            color = Color.White
        ) // end of Text

        // The Column stacks this line under the count line, and its 10dp top padding makes the gap
        // between the two lines, while the Column's own 10dp padding surrounds both.
        Text(
            color = Color.White,
            text = "Save",
            style = TextStyle(
                fontSize = 15.sp,
                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                fontWeight = FontWeight(500)
            ),
            modifier = Modifier.padding(top = 10.dp)
        ) // end of Text
    } // end of Column
}
/**
 * Padding is applied before size, so the 30dp glyph sits inside 18dp of padding on each side and
 * the icon takes up 66dp across and 30dp down.
 */
internal val queueDownloadIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.downloadicon),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .size(30.dp),
        tint = Color.White
    )
}
/**
 * This icon has no horizontal padding, so it takes up exactly 30 by 30dp, and any space around it
 * must come from the caller.
 */
internal val queuePlayIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.play_icon),
        contentDescription = null,
        modifier = Modifier.size(30.dp),
        tint = Color.White
    )
}
internal val queueShuffleIcon = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.shuffleicon),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .size(30.dp),
        tint = Color.White
    )
}
