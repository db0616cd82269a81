/*
 * Drives the quote, wallpaper and verse-image screens through the running app and checks the
 * results in the app database and in Robolectric's wallpaper, content-resolver and toast shadows.
 * Most tests open a route, click nodes by text or content description, then read rows back. The
 * wrap test instead calls FavouriteQuoteClick directly on state built by hand.
 */
package com.velrovan.nltbible

import android.app.WallpaperManager
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.Entity.roomEntity.textfavourite
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.image.FavouriteQuoteClick
import com.velrovan.nltbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class QuotesTest {
    @get:Rule
    val rule = appRule()

    /**
     * Gives every MediaPlayer data source 100 ms of duration and no preparation delay, so players
     * such as the one made from R.raw.click can be prepared under the shadow.
     */
    @Before
    fun mediaPlays() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }

    /**
     * Only inserts against the external images URI count, so other content-resolver writes made
     * during a test cannot pass for a gallery save.
     */
    private fun galleryInserts() = shadowOf(rule.activity.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }

    @Test
    fun imageIsFavouritedSetAsWallpaperAndSaved() {
        rule.open(Screen.quotes.route)
        rule.text("Hope").performClick()
        rule.onNodeWithContentDescription("Hope 2").performClick()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithContentDescription("verse_bg1").assertIsDisplayed()
        rule.onNodeWithText("Favourite").performClick()
        // The one favourite row must name the image that Next moved to, so Favourite acts on the
        // image on screen.
        assertEquals(listOf("verse_bg1"), database.rows("wallpaper_favourites").map { it["image"] })
        rule.onNodeWithText("Set as Wallpaper").performClick()
        assertNotNull(shadowOf(WallpaperManager.getInstance(rule.activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
        rule.onNodeWithText("Save to Gallery").performClick()
        // single() fails on zero or on several gallery inserts, so exactly one save happened.
        assertEquals("verse_bg1.jpg", galleryInserts().single().contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        rule.open(Screen.wallapaperfav.withArgs(0))
        rule.onNodeWithText("Remove").performClick()
        rule.text("No favourite wallpapers yet.").assertIsDisplayed()
    }

    @Test
    fun textQuoteIsFavouritedAndClickedThroughItsBackgrounds() {
        rule.open(Screen.quotes.route)
        rule.text("no greater joy").performClick()
        rule.onNodeWithText("Favourite").performClick()
        assertEquals("q2", database.rows("text_favourites").single()["text_id"])
        rule.open(Screen.fav.withArgs(0))
        rule.text("3 John 1:4").performClick()
        rule.onNodeWithText("Remove").performClick()
        assertEquals(0, database.rows("text_favourites").size)
    }

    @Test
    fun favouriteQuoteClickWrapsAtTheLastBackground() {
        val saved = listOf(textfavourite(1, "A", "q1", "One"), textfavourite(2, "B", "q2", "Two"))
        val last = utils.verseBackground.lastIndex
        // Card 0 starts on the last background and card 1 on index 1, so one click each gives last
        // + 1, wrapped to 0, and 1 + 1 = 2.
        val cards = mutableStateListOf(utils.Companion.verse("A", "", "q1", "One", last), utils.Companion.verse("B", "", "q2", "Two", 1))
        val selected = mutableStateOf(-1)
        val player = android.media.MediaPlayer.create(rule.activity, R.raw.click)
        // Builds the handler for card 0 and invokes it at once; after both clicks selected holds
        // 1, the index of the last card clicked.
        FavouriteQuoteClick(player, selected, 0, cards, saved)()
        FavouriteQuoteClick(player, selected, 1, cards, saved)()
        assertEquals(listOf(0, 2), cards.map { it.indeximage })
        assertEquals(1, selected.value)
    }

    @Test
    fun editedVerseImageIsSavedThenTheToastFollowsTheAd() {
        // The shadow gives the first insert id 1, so this supplier lets the gallery save open that
        // URI and write into memory.
        shadowOf(rule.activity.contentResolver).registerOutputStreamSupplier(android.net.Uri.parse("content://media/external/images/media/1")) { java.io.ByteArrayOutputStream() }
        rule.open(Screen.verseimage.withArgs(3, 1, 1))
        rule.text("like a tree planted").performClick()
        rule.onNodeWithText("+").performClick()
        rule.text("Text size ${utils.default_fontSize + 3}").assertIsDisplayed()
        rule.onNodeWithContentDescription("").performClick()
        // Runs callbacks posted to the main looper, where the ad classes answer loads and shows,
        // before the insert and the toast are checked.
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
        assertEquals(1, galleryInserts().size)
        assertEquals("Saved in Gallery", ShadowToast.getTextOfLatestToast())
        rule.back()
        rule.onNodeWithText("Exit").performClick()
        assertEquals(Screen.verseimage.route, rule.route())
    }
}
