/*
 * Loads and shows Facebook Audience Network interstitial and banner ads, taking ad ids from
 * comma-separated lists kept in shared preferences and rotating through them with a stored index.
 * Both interstitial functions merge two stored lists, take the id at the intertialAdIndexCounter
 * preference, advance or wrap that counter, then load an InterstitialAd whose listener shows it as
 * soon as it loads. Because both use the same counter, they share one rotation. Callbacks reach
 * the UI through the passed MutableState flags, adchanger and timerViewModel, whose timer is
 * paused while an interstitial shows and reset after it closes or fails. The banner composable
 * picks an id the same way with the adsSize counter and hosts one AdView in an AndroidView.
 */
package com.velrovan.nltbible.Utils

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.R
import com.velrovan.nltbible.navigation.timerViewModel
import com.velrovan.nltbible.view.BannerAdStaus
import com.velrovan.nltbible.view.setAdView_BannerAds_popup
import com.velrovan.nltbible.view.utils
import com.velrovan.nltbible.view.home.adchanger
import com.velrovan.nltbible.view.home.setMarkusReadRefreshStop

/**
 * Holds only companion functions, so callers use them without an instance.
 */
class FacebookAds {
    companion object {
        fun FacebookIntertialToast(
            mainActivity: MainActivity,
            loadingEnable: Boolean,
            toast: MutableState<Boolean>,
            loadinDialogAds: MutableState<Boolean>
        ) {
            var adshared =
                utils.sharedHelper.getString(mainActivity, utils.mutipleInterstitialAdid) ?: ""
            // When the multi-id list is missing, the rotation restarts at 0 even if the single-id
            // preference still holds ids.
            if (adshared.isEmpty()) {
                utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
            }
            var interstitialIds =
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid) ?: ""
            // Read after the possible reset above, so it is 0 whenever the multi-id list is empty.
            var count = utils.sharedHelper.getInt(mainActivity, utils.intertialAdIndexCounter)
            // Both stored lists are joined with a comma, leaving out an empty one, so their ids stay
            // apart. An empty pair gives one empty id.
            var adsList = listOf(adshared, interstitialIds).filter { it.isNotEmpty() }.joinToString(",").split(",").toTypedArray()

            var adstr = ""
            // The stored index may come from an earlier, longer list. If it is past the end, the
            // rotation restarts from the first id.
            if (adsList.size - 1 < count) count = 0
            try {
                try {
                    // The index is advanced and wrapped before the ad loads. With three ids and a
                    // stored index of 2, the third id is used, count becomes 3, 3 - 1 < 3 holds,
                    // and 0 is stored. With a stored index of 1, 2 is stored instead.
                    adstr = adsList[count]
                    count++
                    if (adsList.size - 1 < count) {
                        utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
                    } else {
                        utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, count)
                    }
                } catch (e: Exception) {
                    // On a failure the counter is written back as it stands and is reset to 0 only
                    // when it is past the end.
                    if (adsList.size - 1 < count) {
                        utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
                    } else {
                        utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, count)
                    }
                    e.printStackTrace()
                }
            } catch (e: IndexOutOfBoundsException) {
                utils.sharedHelper.putInt(mainActivity,
                    utils.intertialAdIndexCounter, 0)
            } catch (e: Exception) {
                utils.sharedHelper.putInt(mainActivity,
                    utils.intertialAdIndexCounter, 0)
            }

            // adstr is empty only when no id is stored, and the ad is requested with it anyway.
            var interstitialAd = InterstitialAd(mainActivity, adstr)

            // The listener captures interstitialAd, so onAdLoaded can show the same instance that
            // loadAd was called on.
            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                    Log.e("TAG", "Interstitial ad displayed.")
                    // Clears the loading flag once the ad is actually on screen.
                    loadinDialogAds.value = false
                }

                override fun onInterstitialDismissed(ad: Ad) {
                    // Interstitial dismissed callback
                    Log.e("TAG", "Interstitial ad dismissed.")
                    // Dismissal and load failure run the same steps, so the saved-in-Gallery toast
                    // appears whether or not the ad was seen.
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value = true
                    setAdView_BannerAds_popup(null)

                    adchanger.value = false
                    loadinDialogAds.value = false
                    // Restarts the timer that onAdLoaded paused; on a load error the timer was
                    // never paused.
                    timerViewModel?.resetTime()
                }

                override fun onError(ad: Ad, adError: AdError) {
                    // Ad error callback
                    Log.e(
                        "TAG",
                        "Interstitial ad failed to load: " + adError.errorMessage + adError.errorCode
                    )
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    toast.value = true
                    setAdView_BannerAds_popup(null)

                    adchanger.value = false
                    loadinDialogAds.value = false
                    timerViewModel?.resetTime()
                }

                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
                    // Whatever loadingEnable is, the loading flag is cleared and the ad is shown
                    // immediately after loading.
                    if (loadingEnable) {
                        loadinDialogAds.value = false
                        interstitialAd.show()
                    } else {
                        loadinDialogAds.value = false
                        interstitialAd.show()
                    }
                    // The timer stays paused until the ad is dismissed.
                    timerViewModel?.pauseTimer()
                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!")
                }
            }

            // Loading is asynchronous: showing the ad, clearing the loading flag and the timer
            // calls all happen later in the listener callbacks.
            interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
        }

        /**
         * Same rotation as FacebookIntertialToast but without the toast. As there, the stored index
         * is clamped to 0 first, so an out-of-range index cannot leave adstr empty.
         */
        fun FacebookIntertial(mainActivity: MainActivity, loadinDialogAds: MutableState<Boolean>) {
            var adshared =
                utils.sharedHelper.getString(mainActivity, utils.mutipleInterstitialAdid) ?: ""
            var interstitialIds =
                utils.sharedHelper.getString(mainActivity, utils.interstitialAdid) ?: ""
            if (adshared.isEmpty()) {
                utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
            }

            // This count is read only to test whether it is in range.
            var count = utils.sharedHelper.getInt(mainActivity, utils.intertialAdIndexCounter)
            // The two stored lists are joined with a comma, leaving out an empty one.
            var adsList = listOf(adshared, interstitialIds).filter { it.isNotEmpty() }.joinToString(",").split(",").toTypedArray()

            // Restart the rotation when the stored index is past the end of the list
            if (adsList.size - 1 < count) {
                utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
            }
            // Re-read after the possible reset. With two ids and a stored 5, 0 is stored first, so
            // count1 is 0, the first id is used and 1 is stored.
            var count1 = utils.sharedHelper.getInt(mainActivity, utils.intertialAdIndexCounter)
            var adstr = ""
            try {
                adstr = adsList[count1]
                count1++
                if (adsList.size - 1 < count1) {
                    utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, 0)
                } else {
                    utils.sharedHelper.putInt(mainActivity, utils.intertialAdIndexCounter, count1)
                }
            } catch (e: Exception) {
                utils.sharedHelper.putInt(mainActivity,
                    utils.intertialAdIndexCounter, 0)
            }

            var interstitialAd = InterstitialAd(mainActivity, adstr)

            val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    // Interstitial ad displayed callback
                    loadinDialogAds.value = false
                    Log.e("TAG", "Interstitial ad displayed.")
                }

                // Unlike FacebookIntertialToast, closing or failing here shows no toast and leaves
                // adchanger and the popup banner untouched.
                override fun onInterstitialDismissed(ad: Ad) {
                    loadinDialogAds.value = false
                    // Interstitial dismissed callback
                    timerViewModel?.resetTime()
                    Log.e("TAG", "Interstitial ad dismissed.")
                }

                override fun onError(ad: Ad, adError: AdError) {
                    loadinDialogAds.value = false
                    // Ad error callback
                    timerViewModel?.resetTime()
                    Log.e(
                        "TAG",
                        "Interstitial ad failed to load: " + adError.errorMessage + adError.errorCode
                    )
                }

                // Shows the ad as soon as it loads and pauses the timer until dismissal or error
                // resets it.
                override fun onAdLoaded(ad: Ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
                    Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!")
                    loadinDialogAds.value = false
                    interstitialAd.show()
                    timerViewModel?.pauseTimer()

                }

                override fun onAdClicked(ad: Ad) {
                    // Ad clicked callback
                    Log.d("TAG", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    // Ad impression logged callback
                    Log.d("TAG", "Interstitial ad impression logged!")
                }
            }

            interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build()
            )
        }

        /**
         * Chooses an ad id from the size and the status, then composes a banner only when that id
         * is non-empty. The selection runs on every recomposition, so each one advances the
         * adsSize counter.
         */
        @Composable
        fun FacebookBanner(
            context: Context,
            bannerDisable: Boolean,
            adsize: String,
            status: BannerAdStaus,
            adsid: String
        ) {
            var adId = ""
            // Medium rectangles ignore adsid and read their ids from preferences.
            if (adsize == "MEDIUM_RECTANGLE") {
                if (status === BannerAdStaus.MutipleBanner) {
                    var adshared =
                        utils.sharedHelper.getString(context, "multiple_medium_rectangle_id")
                    if (!(adshared ?: "").isEmpty()) {
                        // The adsSize counter is shared with the standard banner branch below, so
                        // both sizes advance one rotation.
                        var count =
                            utils.sharedHelper.getInt(context, utils.adsSize)
                        var adstrlist =
                            adshared!!.split(",").toTypedArray()
                        try {
                            // An index past the end falls back to the first id. With two ids and a
                            // stored 5, the first id is used, count becomes 6, and 0 is stored.
                            adId =
                                if (adstrlist.size > count) adstrlist[count] else adstrlist[0]
                            count++
                            if (adstrlist.size - 1 < count) {
                                utils.sharedHelper.putInt(context,
                                    utils.adsSize, 0)
                            } else {
                                utils.sharedHelper.putInt(context,
                                    utils.adsSize, count)
                            }
                        } catch (e: Exception) {
                            utils.sharedHelper.putInt(context,
                                utils.adsSize, 0)
                        }
                    }
                } else {
                    val adsSingle =
                        utils.sharedHelper.getString(context, "ad_meadium_rectangle_id")
                    if (!(adsSingle ?: "").isEmpty()) {
                        // Reads the same preference again; toString turns a null result into a
                        // string, but the check above has already ruled null out.
                        adId = utils.sharedHelper.getString(context,
                            "ad_meadium_rectangle_id"
                        ).toString()
                    }
                }
            } else {
                // Standard banners rotate through the comma-separated adsid parameter.
                if (status === BannerAdStaus.MutipleBanner) {
                    var count = utils.sharedHelper.getInt(context, utils.adsSize)
                    var adstrlist =
                        adsid.split(",").toTypedArray()
                    try {
                        // Here an index past the end leaves adId empty, so no banner is shown on
                        // that pass. With two ids and a stored 2, adId stays empty, count becomes
                        // 3, and 0 is stored.
                        if (adstrlist.size > count) adId = adstrlist[count]
                        count++
                        if (adstrlist.size - 1 < count) {
                            utils.sharedHelper.putInt(context, utils.adsSize, 0)
                        } else {
                            utils.sharedHelper.putInt(context, utils.adsSize, count)
                        }
                    } catch (e: Exception) {
                        utils.sharedHelper.putInt(context, utils.adsSize, 0)
                    }
                } else {
                    // A single-banner status uses adsid whole, without splitting it.
                    adId = adsid
                }
            }

            // An empty id composes nothing, so no AdView is created or loaded.
            if (adId.length > 0) {
                // One AdView for as long as the banner stays in the composition, the one that the
                // AndroidView below shows; it is destroyed when the banner leaves.
                val mAdView = remember {
                    // remember has no key, so a later recomposition with another adId or adsize
                    // keeps the first AdView. Medium rectangles are 250 high, other banners are 90
                    // high when utils.TabDevice returns true and 50 high otherwise.
                    AdView(
                    context, adId,
                    if (adsize == "MEDIUM_RECTANGLE") AdSize.RECTANGLE_HEIGHT_250 else {
                        if (utils.TabDevice(context)) AdSize.BANNER_HEIGHT_90 else AdSize.BANNER_HEIGHT_50
                    })
                }
                DisposableEffect(mAdView) { onDispose { mAdView.destroy() } }

                // A new listener object is built on each recomposition, but only the one passed in
                // the factory's loadAd call is attached.
                val listener : AdListener = object : AdListener {
                    override fun onError(ad: Ad, adError: AdError) {
                        // Ad error callback
                    }

                    // Only when bannerDisable is set does a loaded banner call
                    // setMarkusReadRefreshStop(1) and set adchanger to true.
                    override fun onAdLoaded(ad: Ad) {
                        // Ad loaded callback
                        if (bannerDisable) {
                            setMarkusReadRefreshStop(1)
                            adchanger.value=true

                        }
                    }

                    override fun onAdClicked(ad: Ad) {
                        // Ad clicked callback
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        // Ad impression logged callback
                    }
                }

                // The factory runs once per AndroidView instance, so the ad is loaded once, not on
                // each recomposition.
                AndroidView(
                    factory = {
                        mAdView.loadAd(mAdView.buildLoadAdConfig().withAdListener( listener).build())
                        mAdView.apply {
                            // A View can have only one parent. AndroidView adds the returned view
                            // to its own container, and that would throw if the remembered AdView
                            // were still attached elsewhere.
                            if (parent != null) {
                                (parent as ViewGroup).removeView(this)
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
