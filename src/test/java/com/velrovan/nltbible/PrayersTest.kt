/*
 * Robolectric tests for the prayer, popular verse, praise and prayer request screens. They check
 * what each index selection shows, the text passed to the share intent, and the prayer_requests
 * rows after each edit.
 */
package com.velrovan.nltbible

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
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
class PrayersTest {
    @get:Rule
    val rule = appRule()

    /**
     * Asserts that no node contains the text, matching substrings as well as whole strings.
     */
    private fun none(text: String) = assertTrue(rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty())

    @Test
    fun theIndexPicksThePrayerThatIsShared() {
        rule.open(Screen.miracelHome.route)
        rule.onNodeWithText("The Prayer of Jabez").performClick()
        rule.text("enlarge my coast").assertIsDisplayed()
        rule.onNodeWithText("Share").performClick()
        assertTrue(rule.sharedText().startsWith("The Prayer of Jabez"))
        // The description route takes a prayer index directly instead of going through the list.
        rule.open(Screen.description.withArgs(2))
        rule.text("make his face shine").assertIsDisplayed()
    }

    @Test
    fun popularVersesOfTheChosenCategory() {
        rule.open(Screen.popularverse_category.route)
        rule.onNodeWithText("Joy").performClick()
        rule.text("Rejoice in the Lord alway").assertIsDisplayed()
        // Verses from other categories are not listed.
        none("shepherd")
        rule.onAllNodesWithText("Share")[1].performClick()
        // The second verse's share sends its text, a newline, then its reference.
        assertEquals("The joy of the LORD is your strength.\nNehemiah 8:10", rule.sharedText())
    }

    @Test
    fun praisesOfTheChosenCollection() {
        rule.open(Screen.Praises_homeScreen.route)
        rule.onNodeWithText("Doxologies").performClick()
        rule.text("Gloria Patri").assertIsDisplayed()
        // Only the chosen collection's praises are listed.
        none("Psalm 117")
    }

    @Test
    fun requestsAreAddedEditedAndDeletedButNotEmpty() {
        rule.open(Screen.Requestview.route)
        // An empty request is not saved.
        rule.onNodeWithText("Save").performClick()
        assertEquals(0, database.rows("prayer_requests").size)
        rule.text("Your prayer request").performTextInput("Healing for Ann")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithContentDescription("Options").performClick()
        rule.onNodeWithText("Edit").performClick()
        rule.text("Edit your request").performTextReplacement("Peace for Ann")
        rule.onNodeWithText("Save").performClick()
        // Editing keeps a single row holding the new text.
        assertEquals(listOf("Peace for Ann"), database.rows("prayer_requests").map { it["text"] })
        rule.onNodeWithContentDescription("Options").performClick()
        rule.onNodeWithText("Delete").performClick()
        assertEquals(0, database.rows("prayer_requests").size)
    }
}
