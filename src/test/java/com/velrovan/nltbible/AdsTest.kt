/*
 * Robolectric tests for the ad helpers: interstitial id rotation, the toast after an interstitial,
 * banner and medium rectangle placement, the home popup, the timer that triggers an interstitial,
 * and the ad settings fetch. Each test writes ids into shared preferences through store and runs
 * the ad code on the UI thread. It then drains the main looper with idle so posted callbacks land
 * before the checks. The checks read the stored counter, the shared loading and toast states, or
 * the placement ids of attached AdViews.
 */
package com.velrovan.nltbible

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.ads.AdView
import com.velrovan.nltbible.Utils.AdSettings
import com.velrovan.nltbible.Utils.FacebookAds
import com.velrovan.nltbible.navigation.TimerViewModel
import com.velrovan.nltbible.navigation.timerViewModel
import com.velrovan.nltbible.view.BannerAdStaus
import com.velrovan.nltbible.navigation.Screen
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.velrovan.nltbible.view.home.adchanger
import com.velrovan.nltbible.view.home.markusReadRefreshStop
import com.velrovan.nltbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class AdsTest {
    @get:Rule
    val rule = appRule()
    private val activity get() = rule.activity
    /**
     * Passed into the ad calls, which set them; the tests read them back afterwards.
     */
    private val loading = mutableStateOf(true)
    private val toast = mutableStateOf(false)

    private fun store(key: String, value: String) = utils.sharedHelper.putString(activity, key, value)
    /**
     * The stored index of the next interstitial id.
     */
    private fun counter() = utils.sharedHelper.getInt(activity, utils.intertialAdIndexCounter)
    private fun interstitial() = rule.runOnUiThread { FacebookAds.FacebookIntertial(activity, loading) }
    /**
     * Runs everything queued on the paused main looper, including ad callbacks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun banner(adsize: String, status: BannerAdStaus, ids: String, bannerDisable: Boolean = false): String? {
        // key on the arguments discards the previous banner composition when they change, so each
        // call builds a fresh AdView.
        rule.runOnUiThread { activity.setContent { key(adsize, status, ids) { FacebookAds.FacebookBanner(activity, bannerDisable, adsize, status, ids) } } }
        rule.waitForIdle()
        // The last attached AdView in depth-first order is the one just shown; the result is null
        // when none is attached.
        return adViews(activity.window.decorView).lastOrNull { it.isAttachedToWindow }?.placementId
    }

    private fun adViews(view: View): List<AdView> =
        listOfNotNull(view as? AdView) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { adViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun rotationWrapsToTheStartAndAStoredIndexPastTheEndRestarts() {
        // With three ids the counter advances to 1, then 2, then wraps to 0. A stored 5 past the
        // end restarts at the first id and leaves 1.
        store(utils.mutipleInterstitialAdid, "a,b,c")
        interstitial(); assertEquals(1, counter())
        interstitial(); assertEquals(2, counter())
        interstitial(); assertEquals(0, counter())
        utils.sharedHelper.putInt(activity, utils.intertialAdIndexCounter, 5)
        interstitial()
        assertEquals(1, counter())
        utils.sharedHelper.putInt(activity, utils.intertialAdIndexCounter, 5)
        // The toast variant handles the out-of-range 5 the same way.
        rule.runOnUiThread { FacebookAds.FacebookIntertialToast(activity, true, toast, loading) }
        assertEquals(1, counter())
    }

    @Test
    fun bothStoredListsKeepTheirIdsApart() {
        // The multiple list gives two ids and the single key a third, so the counter reaches 2 and
        // wraps on the third call.
        store(utils.mutipleInterstitialAdid, "a,b")
        store(utils.interstitialAdid, "c")
        interstitial(); interstitial()
        assertEquals(2, counter())
        interstitial()
        assertEquals(0, counter())
    }

    @Test
    fun toastFollowsAnErrorAndADismissal() {
        // Runs with no interstitial id stored; after idle the toast shows, loading ends and the
        // alert text is set.
        rule.runOnUiThread { FacebookAds.FacebookIntertialToast(activity, true, toast, loading) }
        idle()
        assertTrue(toast.value)
        assertFalse(loading.value)
        assertEquals("Saved in Gallery", utils.ALERTCONTENT)
        toast.value = false
        loading.value = true
        // The second run has an id and ends the same way.
        store(utils.interstitialAdid, "a")
        rule.runOnUiThread { FacebookAds.FacebookIntertialToast(activity, true, toast, loading) }
        idle()
        assertTrue(toast.value)
        assertFalse(loading.value)
    }

    @Test
    fun bannersTakeTheMediumRectangleAndTheMultipleIds() {
        store("multiple_medium_rectangle_id", "r1,r2")
        // Stored index 1 of r1,r2 picks r2 and the index wraps to 0; the ids argument is not used
        // for medium rectangles.
        utils.sharedHelper.putInt(activity, utils.adsSize, 1)
        assertEquals("r2", banner("MEDIUM_RECTANGLE", BannerAdStaus.MutipleBanner, "ignored"))
        assertEquals(0, utils.sharedHelper.getInt(activity, utils.adsSize))
        store("ad_meadium_rectangle_id", "single")
        assertEquals("single", banner("MEDIUM_RECTANGLE", BannerAdStaus.SingleBanner, "ignored"))
        markusReadRefreshStop = 0
        adchanger.value = false
        // A plain banner with stored index 0 takes x from the passed ids. After idle the index is
        // 1, and the adchanger flag and refresh counter are set.
        assertEquals("x", banner("BANNER", BannerAdStaus.MutipleBanner, "x,y", bannerDisable = true))
        idle()
        assertEquals(1, utils.sharedHelper.getInt(activity, utils.adsSize))
        assertTrue(adchanger.value)
        assertEquals(1, markusReadRefreshStop)
        // Empty ids attach no AdView.
        assertEquals(null, banner("BANNER", BannerAdStaus.MutipleBanner, ""))
    }

    @Test
    fun homeBannerLoadsThenChangesToThePopupWhichShowsTheMediumRectangleAndCloses() {
        store("banner_id", "b1")
        store("ad_meadium_rectangle_id", "m1")
        adchanger.value = false
        rule.open(Screen.themesixhomeScreen.route)
        idle()
        rule.waitForIdle()
        // The popup is a dialog, so its AdView is found in the dialog's window instead of the
        // activity's.
        assertEquals(listOf("m1"), adViews(ShadowDialog.getLatestDialog().window!!.decorView).map { it.placementId })
        rule.onNodeWithText("Close ad").performClick()
        assertFalse(adchanger.value)
    }

    @Test
    fun timerShowsAnInterstitialWhenTheIntervalPasses() {
        store(utils.mutipleInterstitialAdid, "t1,t2")
        // Half a second past the interval pauses the timer. Once the looper runs, an interstitial
        // is shown, the counter moves to 1 and the timer restarts from zero.
        rule.mainClock.advanceTimeBy(TimerViewModel.INTERVAL * 1000L + 500)
        assertTrue(timerViewModel!!.paused)
        idle()
        rule.waitForIdle()
        assertEquals(1, counter())
        assertFalse(timerViewModel!!.paused)
        assertEquals(0, timerViewModel!!.seconds)
    }

    @Test
    fun settingsFetchFailsHereWithoutACrash() {
        // The fetch fails in tests and writes none of the keys.
        assertFalse(AdSettings.fetch(activity))
        assertTrue(AdSettings.keys.all { utils.sharedHelper.getString(activity, it) == null })
    }
}
