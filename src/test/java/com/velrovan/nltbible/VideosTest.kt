/*
 * Plays category and favourite videos and checks which clip the VideoView holds and what the
 * video_favourites table contains. playing() finds the first VideoView in the window's view tree
 * and reads its URI from Robolectric's shadow.
 */
package com.velrovan.nltbible

import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class VideosTest {
    @get:Rule
    val rule = appRule()

    private fun playing(): String {
        // Depth-first search over child views; it returns null when no VideoView exists, which
        // makes the !! below fail.
        fun find(view: View): VideoView? = view as? VideoView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Moves the Compose clock on one second so that pending frames run before the search.
        rule.mainClock.advanceTimeBy(1000)
        return shadowOf(find(rule.activity.window.decorView)!!).videoURIString
    }

    @Test
    fun categoryVideoPlaysStepsRoundAndIsFavourited() {
        rule.open(Screen.videocategory.route)
        rule.onNodeWithText("Psalms").performClick()
        rule.onNodeWithText("Why do the nations rage").performClick()
        assertEquals("android.resource://com.velrovan.nltbible/raw/clip_light", playing())
        // Next steps to the following video in the category.
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithText("Blessed is the man").assertIsDisplayed()
        assertEquals("android.resource://com.velrovan.nltbible/raw/clip_psalm", playing())
        rule.onNodeWithText("Favourite").performClick()
        assertEquals(listOf("v1"), database.rows("video_favourites").map { it["video_id"] })
        rule.onNodeWithText("Unfavourite").performClick()
        assertEquals(0, database.rows("video_favourites").size)
    }

    @Test
    fun favouriteVideosPlayAndAreRemoved() {
        database.insert("video_favourites", "video_id" to "v3")
        rule.open(Screen.videofav.withArgs("favourites", 0))
        // Opening a favourite plays it on the video player route, already marked as a favourite.
        rule.onNodeWithText("Walk in truth").performClick()
        assertEquals(Screen.videoplay.route, rule.route())
        rule.onNodeWithText("Unfavourite").assertIsDisplayed()
        rule.back()
        rule.onNodeWithText("Remove").performClick()
        assertEquals(0, database.rows("video_favourites").size)
    }
}
