package com.velrovan.nltbible.view.home

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** The app's one holder of shared state: the book and chapter being read. */
class homeViewmodel {
    val book = mutableIntStateOf(0)
    val chapter = mutableIntStateOf(1)
}

/** Raised when a banner has loaded on the home screen. */
val adchanger = mutableStateOf(false)

/** Set to 1 once a banner has loaded, so the home screen stops refreshing its mark-as-read state. */
@JvmField var markusReadRefreshStop = 0
fun setMarkusReadRefreshStop(value: Int) { markusReadRefreshStop = value }
