package com.velrovan.nltbible.navigation

/** The interstitial timer: how long the user has been in the app since the last interstitial. */
class TimerViewModel {
    var seconds = 0
        private set
    var paused = false
        private set

    fun resetTime() {
        seconds = 0
        paused = false
    }

    fun pauseTimer() {
        paused = true
    }
}
