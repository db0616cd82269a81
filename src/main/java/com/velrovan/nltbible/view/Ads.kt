package com.velrovan.nltbible.view

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.facebook.ads.AdView
import com.velrovan.nltbible.Utils.FacebookAds

/** Which banner ids apply: the stored list of several ids, or the one id given. */
enum class BannerAdStaus { SingleBanner, MutipleBanner }

/** The banner that the home screen shows as a popup; null clears it. */
val adView_BannerAds_popup = mutableStateOf<AdView?>(null)
fun setAdView_BannerAds_popup(adView: AdView?) { adView_BannerAds_popup.value = adView }

/** Whether the stored ad settings give several banner ids in rotation or one. */
fun bannerStatus(context: Context) =
    if (utils.sharedHelper.getString(context, "banner_status") == BannerAdStaus.MutipleBanner.name) BannerAdStaus.MutipleBanner else BannerAdStaus.SingleBanner

/** A banner of the stored ad settings: the list of ids ("multiple_banner_id") or the one id ("banner_id"). */
@Composable
fun BannerAd(bannerDisable: Boolean = false) {
    val context = LocalContext.current
    val status = bannerStatus(context)
    val ids = utils.sharedHelper.getString(context, if (status == BannerAdStaus.MutipleBanner) "multiple_banner_id" else "banner_id").orEmpty()
    FacebookAds.FacebookBanner(context, bannerDisable, "BANNER", status, ids)
}
