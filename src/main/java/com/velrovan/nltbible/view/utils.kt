package com.velrovan.nltbible.view

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.velrovan.nltbible.R

/**
 * Shared state and helpers of the app's screens: the settings kept in SharedPreferences, the ad
 * keys, the sizes of text and icons, and the markers that the destinations set for back handling.
 */
class utils {

    /** Reads and writes the app's SharedPreferences. */
    object sharedHelper {
        private fun prefs(context: Context) = context.getSharedPreferences("nltbible", Context.MODE_PRIVATE)
        /**
         * Returns null when the key was never written.
         */
        fun getString(context: Context, key: String): String? = prefs(context).getString(key, null)
        /**
         * apply() writes in the background, so a read right after a put in the same process sees
         * the new value, but the disk write may not have finished.
         */
        fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
        /**
         * Returns 0 for a key that was never written, so counters kept here start from 0.
         */
        fun getInt(context: Context, key: String): Int = prefs(context).getInt(key, 0)
        fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
    }

    companion object {
        // Keys of the ad settings in sharedHelper
        const val mutipleInterstitialAdid = "mutipleInterstitialAdid"
        const val interstitialAdid = "interstitialAdid"
        const val intertialAdIndexCounter = "intertialAdIndexCounter"
        const val adsSize = "adsSize"

        /** Text of the toast that a screen shows next. */
        var ALERTCONTENT = ""

        var default_fontSize = 18
        /**
         * Compose state, so screens that read it recompose when it changes. The size vars below
         * are plain fields: changing them triggers no recomposition.
         */
        var APPTHEME by mutableIntStateOf(0)
        var iconfortopbar = 30
        var size12to17 = 15
        var size14 = 14
        var size18 = 18
        var rateus_content = 16

        /** Backgrounds that verses and quotes are drawn over. */
        val verseBackground = listOf(R.drawable.verse_bg1, R.drawable.verse_bg2, R.drawable.verse_bg3, R.drawable.verse_bg4)

        /** A quote or verse drawn over the background verseBackground[indeximage]. */
        data class verse(val author: String, val category: String, val text_id: String, val text: String, val indeximage: Int)

        /** Rows of the nearby church list and the one that was tapped. */
        var homeScreenList: List<Any> = emptyList()
        var selectedImagePosition = 0
        var homeChurchUrl = ""

        // Back-state markers: the destinations both assign them and call their setters.
        @JvmField var readingplanScreenHandler = ""
        @JvmField var screenBackCondition = ""
        @JvmField var screenBackHandler = ""
        @JvmField var versereadscreenvalue = ""
        @JvmField var screenHandling_variableForReadingPlans = ""
        @JvmField var readingplan_search_screen_backHandler = ""

        fun setReadingplanScreenHandler(value: String) { readingplanScreenHandler = value }
        fun setScreenBackCondition(value: String) { screenBackCondition = value }
        fun setScreenBackHandler(value: String) { screenBackHandler = value }
        fun setVersereadscreenvalue(value: String) { versereadscreenvalue = value }
        fun setScreenHandling_variableForReadingPlans(value: String) { screenHandling_variableForReadingPlans = value }
        fun setReadingplan_search_screen_backHandler(value: String) { readingplan_search_screen_backHandler = value }

        /** A tablet: the smallest screen width is 600 dp or more. */
        fun TabDevice(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600
    }
}
