/*
 * Robolectric tests for the reading side of the app: splash and onboarding, chapter stepping,
 * search and reading aloud, the book list, the daily verse, verse actions, comments, menus and the
 * exit prompt. Most tests go through the UI. chapterSteppingStopsAtTheBibleEnds instead calls the
 * view model that vm fetches from AppModule on each use.
 */
package com.velrovan.nltbible

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.ONBOARDED
import com.velrovan.nltbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.LocalDate

@RunWith(AndroidJUnit4::class)
class HomeTest {
    @get:Rule
    val rule = appRule()
    private val vm get() = AppModule.homeViewmodelobj()


    @Test
    fun splashOpensOnboardingFirstThenHome() {
        // The splash waits on the test clock; the first start shows onboarding because ONBOARDED
        // is not yet set.
        rule.mainClock.advanceTimeBy(2000)
        rule.text("Welcome").assertIsDisplayed()
        rule.text("Next").performClick()
        rule.text("Next").performClick()
        rule.text("Get started").performClick()
        rule.text("Psalms 1").assertIsDisplayed()
        // Finishing onboarding stores yes, so the next splash goes straight to the reading screen.
        assertEquals("yes", utils.sharedHelper.getString(rule.activity, ONBOARDED))
        rule.open(Screen.splash.route)
        rule.mainClock.advanceTimeBy(2000)
        rule.text("Blessed is the man that walketh not").assertIsDisplayed()
    }

    @Test
    fun homeStepsChaptersSearchesAndReadsAloud() {
        rule.open(Screen.themesixhomeScreen.route)
        rule.text("Next").performClick()
        rule.text("Psalms 2").assertIsDisplayed()
        rule.text("Read aloud").performClick()
        // Reading aloud speaks the chapter on screen, which is Psalm 2 after the step above.
        rule.onNodeWithContentDescription("Play").performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertTrue(tts.lastSpokenText.startsWith("Why do the heathen rage"))
        rule.onNodeWithContentDescription("Pause").performClick()
        // Pause stops the speech, not just the icon.
        assertTrue(tts.isStopped)
        rule.onNodeWithText("Search").performClick()
        rule.text("Search a word").performTextInput("diotrephes")
        rule.text("3 John 1:9").performClick()
        rule.text("3 John 1").assertIsDisplayed()
    }

    @Test
    fun chapterSteppingStopsAtTheBibleEnds() {
        // Stepping back from the first chapter of the first book stays put.
        vm.stepChapter(-1)
        assertEquals(1 to 1, vm.book.intValue to vm.chapter.intValue)
        repeat(2) { vm.stepChapter(1) }
        vm.stepChapter(1)
        // In the Bible these tests load, the first book has three chapters and the second, which
        // is the last, has one. Stepping past 1:3 gives 2:1, and stepping past 2:1 stays there.
        assertEquals(2 to 1, vm.book.intValue to vm.chapter.intValue)
        vm.stepChapter(1)
        assertEquals(2 to 1, vm.book.intValue to vm.chapter.intValue)
        vm.stepChapter(-1)
        // Stepping back across a book boundary lands on the previous book's last chapter.
        assertEquals(1 to 3, vm.book.intValue to vm.chapter.intValue)
    }

    @Test
    fun bookListSetsTheChapterAndReturnsHome() {
        rule.open(Screen.themesixhomeScreen.route)
        rule.open(Screen.bibleListScreen.route)
        rule.text("3 John").performClick()
        rule.text("Chapter 1").performClick()
        rule.text("The elder unto the wellbeloved Gaius").assertIsDisplayed()
        // Picking a chapter returns to the home route with that chapter loaded.
        assertEquals(Screen.themesixhomeScreen.route, rule.route())
    }

    @Test
    fun dailyVerseFollowsTheDateSharesAndMakesAnImage() {
        rule.open(Screen.daily_verse.route)
        // The verse is chosen from today's date, so the expected text is computed the same way.
        val ref = vm.bible.dailyVerse(LocalDate.now())
        rule.text(vm.bible.text(ref)!!).assertIsDisplayed()
        rule.text("Share").performClick()
        // Share starts a chooser; the shared intent is inside EXTRA_INTENT, and its text ends with
        // the reference.
        val sent = shadowOf(rule.activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(vm.bible.reference(ref)))
        rule.onNodeWithText("Image").performClick()
        assertEquals(Screen.verseimagetext.route, rule.route())
        rule.text("Verse Image").assertIsDisplayed()
        rule.text(vm.bible.text(ref)!!).assertIsDisplayed()
    }

    @Test
    fun verseActionsCompareCommentAndImage() {
        rule.open(Screen.themesixhomeScreen.route)
        // Two spaces separate the verse number from its text in the row.
        rule.text("2  But his delight").performClick()
        rule.text("Compare").performClick()
        rule.text("but his delight is in Yahweh's law").assertIsDisplayed()
        rule.text("World English Bible").assertIsDisplayed()
        rule.back()
        rule.text("Image").performClick()
        rule.text("Verse Image").assertIsDisplayed()
        rule.open(Screen.mylib.route)
        // After these actions the verse appears in My Library.
        rule.text("Psalms 1:2").assertIsDisplayed()
    }

    @Test
    fun commentsAreAddedEditedAndDeleted() {
        rule.open(Screen.commentview.withArgs(1, 1, 3))
        rule.text("Your comment").performTextInput("A tree by the water")
        rule.text("Save").performClick()
        rule.onNodeWithContentDescription("Options").performClick()
        rule.text("Edit").performClick()
        rule.text("Edit your comment").performTextReplacement("Fruit in season")
        rule.text("Save").performClick()
        // Editing replaces the row's text instead of adding a second row.
        assertEquals(listOf("Fruit in season"), vm.database.rows("comments").map { it["text"] })
        rule.open(Screen.mylib.route)
        // A comment opened from My Library has the same options menu.
        rule.text("Fruit in season").performClick()
        rule.onNodeWithContentDescription("Options").performClick()
        rule.text("Delete").performClick()
        assertEquals(0, vm.database.rows("comments").size)
    }

    @Test
    fun menusOpenTheirScreens() {
        rule.open(Screen.hambarMenuScreen.route)
        rule.text("Features").performClick()
        rule.text("Calendar").performClick()
        rule.text("Calendar").assertIsDisplayed()
        assertEquals(Screen.CalendarScreen.route, rule.route())
    }

    @Test
    fun backAsksBeforeClosingOnHome() {
        rule.open(Screen.themesixhomeScreen.route)
        rule.open(Screen.quotes.route)
        // Back from another screen returns to home without the prompt.
        rule.back()
        rule.text("Psalms 1").assertIsDisplayed()
        rule.back()
        // Back on home asks before closing, and Exit finishes the activity.
        rule.text("Close the app?").assertIsDisplayed()
        rule.text("Exit").performClick()
        assertTrue(rule.activity.isFinishing)
    }
}
