package com.velrovan.nltbible.view.MusicPlayer.musicPlayer_View

import androidx.compose.runtime.mutableStateOf

/** Artwork address of the song that the song menu is open for. */
val tempSongImage = mutableStateOf("")
