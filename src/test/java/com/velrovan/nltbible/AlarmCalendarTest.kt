/*
 * Robolectric tests for the alarm and calendar screens. They check the scheduled AlarmManager
 * entry through its shadow and the rows in the shared database. ring sends the intent a firing
 * alarm carries straight to onNewIntent, so the trigger screen is tested without waiting for the
 * alarm. nextRing is tested directly with fixed times.
 */
package com.velrovan.nltbible

import android.app.AlarmManager
import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.AlarmScreens.nextRing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

@RunWith(AndroidJUnit4::class)
class AlarmCalendarTest {
    @get:Rule
    val rule = appRule()
    private val alarms get() = shadowOf(rule.activity.getSystemService(AlarmManager::class.java))

    /**
     * Converts the earliest scheduled alarm to local time; fails the test when nothing is
     * scheduled.
     */
    private fun ringTime() = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(alarms.peekNextScheduledAlarm()!!.triggerAtTime), ZoneId.systemDefault())

    @Test
    fun alarmIsSavedSetEditedAndDeleted() {
        rule.open(Screen.alarmHomeScreen.route)
        rule.text("Add").performClick()
        // Together with the form's starting time this gives 08:00, as both the row and the alarm
        // show.
        rule.onNodeWithText("+1h").performClick()
        rule.text("Label").performTextInput("Pray")
        rule.onNodeWithText("Save").performClick()
        rule.text("08:00  Pray").assertIsDisplayed()
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(LocalTime.of(8, 0), ringTime().toLocalTime())
        // The pending intent carries the trigger route, which is the screen the activity opens
        // when the alarm fires.
        assertEquals(Screen.alarmTriggerScreen.route, shadowOf(alarm.operation).savedIntent.getStringExtra("route"))
        // Turning the switch off cancels the scheduled alarm.
        rule.onNode(isToggleable()).performClick()
        assertNull(alarms.peekNextScheduledAlarm())
        rule.text("08:00  Pray").performClick()
        rule.onNodeWithText("Delete").performClick()
        assertEquals(0, database.rows("alarms").size)
    }

    @Test
    fun repeatDaysPickTheNextMatchingDay() {
        // Day numbers run from 1 for Monday, as this Monday at 09:00 shows: with days 3 and 5,
        // 07:00 lands on Wednesday.
        val monday = LocalDateTime.of(2026, 12, 14, 9, 0)
        assertEquals(monday.plusDays(2).withHour(7), nextRing(monday, LocalTime.of(7, 0), setOf(3, 5)))
        // With no days the alarm rings at the next occurrence of the time: later today for 10:00,
        // and tomorrow for 07:00, which has already passed.
        assertEquals(monday.withHour(10), nextRing(monday, LocalTime.of(10, 0), emptySet()))
        assertEquals(monday.plusDays(1).withHour(7), nextRing(monday, LocalTime.of(7, 0), emptySet()))
        // A time already passed on the only repeat day moves a full week ahead.
        assertEquals(monday.plusDays(7).withHour(8), nextRing(monday, LocalTime.of(8, 0), setOf(1)))
    }

    private fun ring(id: Long) {
        val ring = Intent().putExtra("route", Screen.alarmTriggerScreen.route).putExtra("alarm", id)
        // onNewIntent is protected, so it is called by reflection on the UI thread.
        rule.runOnUiThread { ReflectionHelpers.callInstanceMethod<Unit>(rule.activity, "onNewIntent", ClassParameter.from(Intent::class.java, ring)) }
        rule.waitForIdle()
    }

    @Test
    fun triggerScreenShowsTheAlarmTurnsAOneTimeAlarmOffAndSnoozesTenMinutes() {
        ring(database.insert("alarms", "hour" to 6, "minute" to 30, "label" to "Morning", "days" to "", "enabled" to 1))
        rule.text("Morning").assertIsDisplayed()
        // An alarm without days turns itself off once it rings; the column reads back as a Long.
        assertEquals(0L, database.rows("alarms")[0]["enabled"])
        val before = LocalDateTime.now()
        rule.onNodeWithText("Snooze").performClick()
        // The 9 to 10 minute range allows for the time taken between the click and the reading.
        assertTrue(java.time.Duration.between(before, ringTime()).toMinutes() in 9..10)
        assertEquals(Screen.themesixhomeScreen.route, rule.route())
    }

    @Test
    fun aRepeatingAlarmLeftWithBackIsSetForItsNextDay() {
        ring(database.insert("alarms", "hour" to 6, "minute" to 30, "label" to "Weekly", "days" to "1,4", "enabled" to 1))
        rule.text("Weekly").assertIsDisplayed()
        rule.back()
        // Leaving with back schedules the next matching day and keeps the alarm enabled.
        assertEquals(nextRing(LocalDateTime.now(), LocalTime.of(6, 30), setOf(1, 4)), ringTime())
        assertEquals(1L, database.rows("alarms")[0]["enabled"])
    }

    @Test
    fun notesAreSavedByDateAndDeletedThroughTheDialog() {
        rule.open(Screen.CalendarScreen.route)
        // Saving with an empty title writes nothing.
        rule.onNodeWithText("Save Changes").performClick()
        assertEquals(0, database.rows("calendar_notes").size)
        rule.text("Type your title here").performTextInput("Visit Gaius")
        rule.onNodeWithText("Save Changes").performClick()
        rule.onNodeWithText("Visit Gaius").assertIsDisplayed()
        // Notes are keyed by the ISO date string of the selected day, which is today by default.
        assertEquals(LocalDate.now().toString(), database.rows("calendar_notes")[0]["date"])
        database.insert("calendar_notes", "date" to "2000-01-01", "title" to "Other day")
        rule.onAllNodesWithText("Delete")[0].performClick()
        rule.text("Delete the notes of ${LocalDate.now()}").assertIsDisplayed()
        rule.onNodeWithText("Cancel").performClick()
        assertEquals(2, database.rows("calendar_notes").size)
        rule.onAllNodesWithText("Delete")[0].performClick()
        // The last Delete node is the dialog's confirm button; only today's notes are removed.
        rule.onAllNodesWithText("Delete").run { get(fetchSemanticsNodes().size - 1) }.performClick()
        assertEquals(listOf("Other day"), database.rows("calendar_notes").map { it["title"] })
    }
}
