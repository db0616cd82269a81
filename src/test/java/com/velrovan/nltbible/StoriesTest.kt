/*
 * Exercises Bible stories: reading and keeping a story in a sub-category, detail-screen arguments,
 * the read list and search. Each test opens a route, acts on the UI and checks the story_read and
 * story_kept tables, which are keyed by qid.
 */
package com.velrovan.nltbible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StoriesTest {
    @get:Rule
    val rule = appRule()


    @Test
    fun storyInASubCategoryIsReadKeptAndUnmarked() {
        rule.open(Screen.bibleStoryHomeScreen.route)
        rule.text("Gaius and Diotrephes").performClick()
        // Opening a story from a sub-category passes is_sub_category_avalilable as the string
        // "true".
        assertEquals("true", rule.activity.navController.currentBackStackEntry?.arguments?.getString("is_sub_category_avalilable"))
        rule.text("Letters › Letters of John").assertIsDisplayed()
        rule.onNodeWithText("Mark as read").performClick()
        rule.onNodeWithText("Keep").performClick()
        rule.open(Screen.biblestory_mylibrary.route)
        // The title shows more than once in the library; [1] takes the second match.
        rule.onAllNodesWithText("Gaius and Diotrephes")[1].performClick()
        rule.text("loved to be first").assertIsDisplayed()
        rule.onNodeWithText("Unmark read").performClick()
        // Unmarking removes the read row but leaves the story kept.
        assertTrue(database.rows("story_read").isEmpty())
        assertEquals(listOf("s3"), database.rows("story_kept").map { it["qid"] })
    }

    @Test
    fun subCategoryArgumentsPickTheStory() {
        rule.open(Screen.detailScreen.withArgs("s3", 1, false, 0, 2))
        // Only the third argument differs between the two opens; with false the same story id is
        // not found.
        rule.text("This story is not here.").assertIsDisplayed()
        rule.open(Screen.detailScreen.withArgs("s3", 1, true, 0, 2))
        rule.text("Demetrius").assertIsDisplayed()
    }

    @Test
    fun readListSharesFromItsIndexAndStepsOnAfterUnmarkingTheLast() {
        // Three read stories; index 2 opens the third one, s3.
        listOf("s1", "s2", "s3").forEach { database.insert("story_read", "qid" to it) }
        rule.open(Screen.markasread_list.withArgs(2))
        rule.text("Gaius and Diotrephes").assertIsDisplayed()
        rule.onNode(hasContentDescription(""), useUnmergedTree = true).performClick()
        assertTrue(rule.sharedText().startsWith("Gaius and Diotrephes"))
        rule.onNodeWithText("Unmark read").performClick()
        // Unmarking the shown story moves to another story in the list instead of leaving the
        // screen empty.
        rule.text("The King on Zion").assertIsDisplayed()
        rule.onAllNodesWithText("Next")[0].performClick()
        rule.text("The Two Ways").assertIsDisplayed()
    }

    @Test
    fun searchMatchesTitleAndTextAndOpensTheFoundStory() {
        rule.open(Screen.bibleStorySearchScreen.route)
        rule.text("Search").performTextInput("chaff")
        rule.text("The Two Ways").performClick()
        rule.text("Found Story").assertIsDisplayed()
        rule.back()
        rule.text("Search").performTextReplacement("zion")
        rule.text("The King on Zion").assertIsDisplayed()
        // A whitespace-only query lists nothing.
        rule.text("Search").performTextReplacement(" ")
        assertTrue(rule.onAllNodesWithText("The King on Zion").fetchSemanticsNodes().isEmpty())
    }
}
