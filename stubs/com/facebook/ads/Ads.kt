// Stand-in for the Audience Network ad service (com.facebook.ads): not the real SDK, no network.
// Only the members that Utils/FacebookAds.kt calls. A load reports onError (no fill) for an empty
// placement id and onAdLoaded otherwise, posted on the main looper (AdView.destroy() drops it);
// InterstitialAd.show() reports displayed, then dismissed; AdView is a plain grey view of the
// banner's height.
package com.facebook.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

interface Ad {
    val placementId: String
}

class AdError(val errorCode: Int, val errorMessage: String)

interface AdListener {
    fun onError(ad: Ad, adError: AdError)
    fun onAdLoaded(ad: Ad)
    fun onAdClicked(ad: Ad)
    fun onLoggingImpression(ad: Ad)
}

interface InterstitialAdListener : AdListener {
    fun onInterstitialDisplayed(ad: Ad)
    fun onInterstitialDismissed(ad: Ad)
}

class AdSize private constructor(val height: Int) {
    companion object {
        @JvmField val BANNER_HEIGHT_50 = AdSize(50)
        @JvmField val BANNER_HEIGHT_90 = AdSize(90)
        @JvmField val RECTANGLE_HEIGHT_250 = AdSize(250)
    }
}

class LoadAdConfig(val listener: AdListener?) {
    class Builder {
        private var listener: AdListener? = null
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = LoadAdConfig(listener)
    }
}

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Answers a load the way the service does when it has no network: no fill for an empty id. */
private fun answerLoad(ad: Ad, config: LoadAdConfig) {
    val listener = config.listener ?: return
    mainHandler.postAtTime({
        if (ad.placementId.isEmpty()) listener.onError(ad, AdError(1001, "No fill"))
        else listener.onAdLoaded(ad)
    }, ad, SystemClock.uptimeMillis())
}

class InterstitialAd(private val context: Context, override val placementId: String) : Ad {
    private var listener: InterstitialAdListener? = null
    var isAdLoaded = false
        private set

    fun buildLoadAdConfig() = LoadAdConfig.Builder()

    fun loadAd(config: LoadAdConfig) {
        listener = config.listener as? InterstitialAdListener
        isAdLoaded = placementId.isNotEmpty()
        answerLoad(this, config)
    }

    /**
     * Displayed and dismissed are posted together here and no ad screen appears, whereas the real
     * SDK shows a full-screen ad and reports dismissal only when it is closed.
     */
    fun show(): Boolean {
        val l = listener ?: return false
        if (!isAdLoaded) return false
        isAdLoaded = false
        mainHandler.post {
            l.onInterstitialDisplayed(this)
            l.onInterstitialDismissed(this)
        }
        return true
    }
}

class AdView(context: Context, override val placementId: String, private val size: AdSize) : View(context), Ad {
    init {
        setBackgroundColor(Color.LTGRAY)
    }

    fun buildLoadAdConfig() = LoadAdConfig.Builder()

    fun loadAd(config: LoadAdConfig) = answerLoad(this, config)

    /** A destroyed banner gets no answer to a load still on its way. */
    fun destroy() = mainHandler.removeCallbacksAndMessages(this)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (size.height * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }
}
