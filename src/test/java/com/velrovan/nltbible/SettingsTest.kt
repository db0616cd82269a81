/*
 * Covers settings, reset, external pages, feedback, rating, billing, login and the activity
 * counts. Settings are checked by changing them on screen, wiping the in-memory value in utils and
 * calling loadSettings, so only what was saved comes back. Billing keeps its purchases in an
 * object shared across tests, so a test that grants a purchase clears it before ending.
 */
package com.velrovan.nltbible

import android.app.AlarmManager
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import billing.Billing
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.readingplan_reminder.Reminder
import com.velrovan.nltbible.view.AlarmScreens.alarms
import com.velrovan.nltbible.view.AlarmScreens.schedule
import com.velrovan.nltbible.view.CANT_OPEN
import com.velrovan.nltbible.view.loadSettings
import com.velrovan.nltbible.view.loginscreen.PROFILE_NAME
import com.velrovan.nltbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.LocalTime

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val rule = appRule()


    @Test
    fun fontSizeStaysWithinBoundsAndIsSaved() {
        rule.open(Screen.newSettingScreen.route)
        rule.text("Font").performClick()
        // Eight presses reach the floor, which holds at 12; twenty presses then reach the ceiling
        // of 30.
        repeat(8) { rule.onNodeWithText("-").performClick() }
        assertEquals(12, utils.default_fontSize)
        repeat(20) { rule.onNodeWithText("+").performClick() }
        assertEquals(30, utils.default_fontSize)
        rule.text("Medium").performClick()
        assertEquals("Medium", utils.sharedHelper.getString(rule.activity, "font_family"))
        // Zeroing the field before loadSettings proves that 30 came from saved settings, not from
        // memory.
        utils.default_fontSize = 0
        loadSettings(rule.activity)
        assertEquals(30, utils.default_fontSize)
    }

    @Test
    fun themeIsSavedAndApplied() {
        rule.open(Screen.themeColorSelectScreen.route)
        rule.onNodeWithContentDescription("Theme 3").performClick()
        // "Theme 3" is stored as APPTHEME 2, so theme indexes count from zero.
        utils.APPTHEME = 0
        loadSettings(rule.activity)
        assertEquals(2, utils.APPTHEME)
    }

    @Test
    fun resetCancelsAlarmsAndClearsSettingsAndRows() {
        // Seeds one of each thing reset must undo: a comment row, a saved font size, a scheduled
        // alarm and a daily reminder.
        AppModule.homeViewmodelobj().database.insert("comments", "book" to 1, "chapter" to 1, "verse" to 1, "text" to "x")
        utils.sharedHelper.putInt(rule.activity, "font_size", 25)
        database.insert("alarms", "hour" to 6, "minute" to 30, "label" to "Morning", "days" to "", "enabled" to 1)
        schedule(rule.activity, alarms()[0])
        Reminder.set(rule.activity, true, LocalTime.of(8, 0))
        rule.open(Screen.resetScreen.route)
        // The reset screen also shows "Reset" as plain text; requiring a click action picks the
        // button, and Clear then confirms.
        rule.onNode(hasText("Reset") and hasClickAction()).performClick()
        rule.onNodeWithText("Clear").performClick()
        assertEquals(0, AppModule.homeViewmodelobj().database.rows("comments").size)
        assertEquals(0, utils.sharedHelper.getInt(rule.activity, "font_size"))
        // No alarm left means both the alarm-screen alarm and the reminder were cancelled.
        assertNull(shadowOf(rule.activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
        assertEquals(Screen.themesixhomeScreen.route, rule.route())
    }

    @Test
    fun pagesWhoseAddressIsHiddenSayTheyCantOpen() {
        rule.open(Screen.settingMenuprivacyandterms.route)
        rule.text("Privacy Policy").performClick()
        rule.text(CANT_OPEN).assertIsDisplayed()
        rule.open(Screen.AboutUs.route)
        rule.text("NLT Bible 1.0").assertIsDisplayed()
        rule.open(Screen.talktosupport.route)
        rule.text("Mail us").performClick()
        rule.text(CANT_OPEN).assertIsDisplayed()
        rule.open(Screen.fundDonation.route)
        rule.text("About Bible").performClick()
        rule.text("free of charge").assertIsDisplayed()
        rule.text("Donate").performClick()
        rule.text(CANT_OPEN).assertIsDisplayed()
    }

    @Test
    fun emptyFeedbackIsRefused() {
        rule.open(Screen.feedback.withArgs("Menu"))
        rule.text("Send").performClick()
        rule.text("Please write your message first.").assertIsDisplayed()
        rule.text("Your message").performTextInput("Thanks")
        rule.text("Send").performClick()
        rule.text("Feedback can't be sent here.").assertIsDisplayed()
    }

    @Test
    fun fourStarsOpenTheStoreAndFewerOpenFeedback() {
        rule.open(Screen.rateusscreen.route)
        rule.onNodeWithContentDescription("4 stars").performClick()
        rule.text("Submit").performClick()
        // Four stars start an intent for this package's store page.
        assertEquals("market://details?id=com.velrovan.nltbible", shadowOf(rule.activity.application).nextStartedActivity.dataString)
        rule.onNodeWithContentDescription("3 stars").performClick()
        rule.text("Submit").performClick()
        // Three stars open the feedback route instead.
        assertEquals(Screen.feedback.route, rule.route())
    }

    @Test
    fun billingAnswersUnpaid() {
        rule.open(Screen.subscription.route)
        rule.text("Free plan").assertIsDisplayed()
        rule.onAllNodesWithText("Subscribe")[0].performClick()
        // Billing.purchase always answers unpaid, and the screen shows its message.
        rule.text("Payment not completed").assertIsDisplayed()
        Billing.grantForTest("Yearly")
        // Leaving and reopening the screen makes it read Billing.isPurchased again, now true for
        // Yearly.
        rule.open(Screen.AppActivity.route)
        rule.open(Screen.subscription.route)
        rule.text("Subscribed: Yearly").assertIsDisplayed()
        // Billing is an object, so without clearing, the grant would outlive this test.
        Billing.clearForTest()
    }

    @Test
    fun loginShowsTheKeptProfileAndDeletesIt() {
        rule.open(Screen.loginscreen.route)
        rule.onNodeWithText("Sign in").performClick()
        rule.text(CANT_OPEN).assertExists()
        utils.sharedHelper.putString(rule.activity, PROFILE_NAME, "Ruth")
        rule.open(Screen.loginscreen.route)
        rule.text("Delete Account").performClick()
        rule.text("Sign in to keep your data").assertIsDisplayed()
        // Delete Account removes the saved profile name.
        assertEquals(null, utils.sharedHelper.getString(rule.activity, PROFILE_NAME))
    }

    @Test
    fun appActivityCountsTheTables() {
        AppModule.homeViewmodelobj().database.insert("comments", "book" to 1, "chapter" to 1, "verse" to 1, "text" to "x")
        rule.open(Screen.AppActivity.route)
        // One inserted comment shows as a count of 1.
        rule.onNodeWithText("1").assertIsDisplayed()
    }
}
