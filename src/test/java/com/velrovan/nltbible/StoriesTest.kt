package com.velrovan.nltbible

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StoriesTest {
    @get:Rule
    val rule = appRule()
    private val database get() = AppModule.homeViewmodelobj().database

    private fun text(text: String) = rule.onAllNodesWithText(text, substring = true).onFirst()
    private fun sharedText() = shadowOf(rule.activity.application).nextStartedActivity
        .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    @Test
    fun storyInASubCategoryIsReadKeptAndUnmarked() {
        rule.open(Screen.bibleStoryHomeScreen.route)
        text("Gaius and Diotrephes").performClick()
        assertEquals("true", rule.activity.navController.currentBackStackEntry?.arguments?.getString("is_sub_category_avalilable"))
        text("Letters › Letters of John").assertIsDisplayed()
        rule.onNodeWithText("Mark as read").performClick()
        rule.onNodeWithText("Keep").performClick()
        rule.open(Screen.biblestory_mylibrary.route)
        rule.onAllNodesWithText("Gaius and Diotrephes")[1].performClick()
        text("loved to be first").assertIsDisplayed()
        rule.onNodeWithText("Unmark read").performClick()
        assertTrue(database.rows("story_read").isEmpty())
        assertEquals(listOf("s3"), database.rows("story_kept").map { it["qid"] })
    }

    @Test
    fun subCategoryArgumentsPickTheStory() {
        rule.open(Screen.detailScreen.withArgs("s3", 1, false, 0, 2))
        text("This story is not here.").assertIsDisplayed()
        rule.open(Screen.detailScreen.withArgs("s3", 1, true, 0, 2))
        text("Demetrius").assertIsDisplayed()
    }

    @Test
    fun readListSharesFromItsIndex() {
        database.insert("story_read", "qid" to "s1")
        database.insert("story_read", "qid" to "s2")
        rule.open(Screen.markasread_list.withArgs(1))
        text("The King on Zion").assertIsDisplayed()
        rule.onNode(hasContentDescription(""), useUnmergedTree = true).performClick()
        assertTrue(sharedText().startsWith("The King on Zion"))
        rule.onAllNodesWithText("Next")[0].performClick()
        text("The Two Ways").assertIsDisplayed()
    }

    @Test
    fun searchMatchesTitleAndTextAndOpensTheFoundStory() {
        rule.open(Screen.bibleStorySearchScreen.route)
        text("Search").performTextInput("chaff")
        text("The Two Ways").performClick()
        text("Found Story").assertIsDisplayed()
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        text("Search").performTextReplacement("zion")
        text("The King on Zion").assertIsDisplayed()
        text("Search").performTextReplacement(" ")
        assertTrue(rule.onAllNodesWithText("The King on Zion").fetchSemanticsNodes().isEmpty())
    }
}
