package com.velrovan.nltbible.Utils

import android.content.Context
import com.velrovan.nltbible.view.utils
import org.json.JSONObject
import java.net.URL

/** The app's ad settings: the placement ids that FacebookAds reads from utils.sharedHelper. */
object AdSettings {
    /**
     * The first two keys come from utils and the rest are literal names. Keys absent from the JSON
     * are skipped and keep their stored value.
     */
    val keys = listOf(
        utils.interstitialAdid, utils.mutipleInterstitialAdid, "multiple_medium_rectangle_id", "ad_meadium_rectangle_id",
        "banner_id", "multiple_banner_id", "banner_status",
    )

    /**
     * Fetches the settings (a JSON object with those keys) from the address that Development hides and
     * stores each one; false where they can't be had, as where the native library is absent.
     */
    fun fetch(context: Context): Boolean = runCatching {
        // runCatching catches every Throwable, network, JSON or native library alike, and turns it
        // into false. Keys stored before a failure stay stored.
        val json = JSONObject(URL(Development().getAdsManager()).readText())
        keys.filter(json::has).forEach { utils.sharedHelper.putString(context, it, json.getString(it)) }
    }.isSuccess
}
