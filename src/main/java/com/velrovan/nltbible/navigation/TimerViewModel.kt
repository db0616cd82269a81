package com.velrovan.nltbible.navigation

import androidx.compose.runtime.MutableState
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.Utils.FacebookAds
import com.velrovan.nltbible.view.utils

/** The interstitial timer: the seconds spent in the app since the last interstitial. */
class TimerViewModel {
    var seconds = 0
        private set
    var paused = false
        private set

    /**
     * One second in the app. When the interval has passed and an interstitial id is stored, the timer
     * pauses and shows one, with the loading dialog until it loads; FacebookAds resets the timer after it.
     */
    fun tick(mainActivity: MainActivity, loadinDialogAds: MutableState<Boolean>) {
        if (paused || ++seconds < INTERVAL) return
        seconds = 0
        if (listOf(utils.interstitialAdid, utils.mutipleInterstitialAdid).any { !utils.sharedHelper.getString(mainActivity, it).isNullOrEmpty() }) {
            pauseTimer()
            loadinDialogAds.value = true
            FacebookAds.FacebookIntertial(mainActivity, loadinDialogAds)
        }
    }

    fun resetTime() {
        seconds = 0
        paused = false
    }

    fun pauseTimer() {
        paused = true
    }

    companion object {
        const val INTERVAL = 120
    }
}
