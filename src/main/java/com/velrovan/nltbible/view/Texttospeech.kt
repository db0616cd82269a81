package com.velrovan.nltbible.view

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.nltbible.R

/** Play icon of the read-aloud panel. */
fun texttospeechPlayIcon(): @Composable () -> Unit = { Icon(Icons.Filled.PlayArrow, "Play", tint = Color.White) }

/** Pause icon of the read-aloud panel. */
fun texttospeechPauseIcon(): @Composable () -> Unit = { Icon(painterResource(R.drawable.pause_icon), "Pause", tint = Color.White) }
