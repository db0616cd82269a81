package com.velrovan.nltbible.view

import androidx.compose.runtime.mutableStateOf
import com.facebook.ads.AdView

/** Which banner ids apply: the stored list of several ids, or the one id given. */
enum class BannerAdStaus { SingleBanner, MutipleBanner }

/** The banner that the home screen shows as a popup; null clears it. */
val adView_BannerAds_popup = mutableStateOf<AdView?>(null)
fun setAdView_BannerAds_popup(adView: AdView?) { adView_BannerAds_popup.value = adView }
