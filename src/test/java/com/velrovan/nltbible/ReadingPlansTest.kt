/*
 * Walks reading plans from start to completion, category and title search, and the daily reminder,
 * including the alarm and boot receivers. Tests act on the UI or send broadcasts, then check
 * tables through the home view model's database and check alarms or notifications through
 * Robolectric shadows. vm, alarms and notifications are getters, so each use reads the current
 * view model and the current activity's services.
 */
package com.velrovan.nltbible

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.isToggleable
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.data.startPlan
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ReadingPlansTest {
    @get:Rule
    val rule = appRule()
    private val vm get() = AppModule.homeViewmodelobj()
    private val alarms get() = shadowOf(rule.activity.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(rule.activity.getSystemService(NotificationManager::class.java))

    /**
     * sendBroadcast only queues delivery; idling the main looper runs the receivers before the
     * caller checks their effects.
     */
    private fun broadcast(intent: Intent) {
        rule.activity.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aStartedPlanIsReadDayByDayUntilCompleted() {
        rule.open(Screen.readingplanshome.route)
        rule.text("All Plans").performClick()
        rule.text("Walk in Truth").performClick()
        rule.text("hospitality").assertIsDisplayed()
        rule.onNodeWithText("Start").performClick()
        rule.text("3 John 1").assertIsDisplayed()
        // The plan screen has a single toggleable day; ticking it completes the plan, so no active
        // plan remains.
        rule.onNode(isToggleable()).performClick()
        rule.text("No active plan").assertIsDisplayed()
        rule.open(Screen.completedPlans.route)
        rule.text("Walk in Truth").assertIsDisplayed()
        // The second argument filters the rows, here to completed plans.
        assertEquals(1, vm.database.rows("plans", "completed = 1").size)
        rule.onNode(hasContentDescription(""), useUnmergedTree = true).performClick()
        assertEquals(0, vm.database.rows("plans").size)
    }

    @Test
    fun categoriesListTheirPlans() {
        rule.open(Screen.plansbycategory.route)
        rule.text("Letters").performClick()
        rule.text("Walk in Truth").assertIsDisplayed()
        assertTrue(rule.onAllNodesWithText("Wisdom of the Psalms").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun searchMatchesTitlesAndReturnsToTheMarkedScreen() {
        rule.open(Screen.completedPlans.route)
        rule.open(Screen.overAllreadingPlans.route)
        rule.open(Screen.readingplansearchScreen.route)
        // An empty query lists nothing; results appear only once a title matches.
        assertTrue(rule.onAllNodesWithText("days", substring = true).fetchSemanticsNodes().isEmpty())
        rule.text("Plan title").performTextInput("zzz")
        assertTrue(rule.onAllNodesWithText("days", substring = true).fetchSemanticsNodes().isEmpty())
        rule.text("Plan title").performTextReplacement("psalms")
        // The lower-case query "psalms" still matches the two plans shown with "Psalms".
        assertEquals(2, rule.onAllNodesWithText("Psalms · ", substring = true).fetchSemanticsNodes().size)
        // Back goes to the route held in this field; a plain pop would reveal All Plans, which was
        // opened after Completed Plans.
        utils.readingplan_search_screen_backHandler = Screen.completedPlans.route
        rule.back()
        assertEquals(Screen.completedPlans.route, rule.route())
    }

    @Test
    fun reminderIsSetAndCancelledAndTheHistoryCleared() {
        rule.open(Screen.notificationScreen.route)
        rule.onNode(isToggleable()).performClick()
        // Turning the reminder on schedules an alarm that repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm()!!.interval)
        rule.onNode(isToggleable()).performClick()
        assertNull(alarms.peekNextScheduledAlarm())
        vm.database.insert("notifications", "title" to "Old", "text" to "Day 1", "time" to 1L)
        vm.database.insert("notifications", "title" to "New", "text" to "Day 2", "time" to 2L)
        rule.text("Notification History").performClick()
        // Ordering by time descending puts New (time 2) above Old (time 1).
        assertEquals("New", vm.database.rows("notifications", orderBy = "time DESC")[0]["title"])
        rule.text("New").assertIsDisplayed()
        rule.onNodeWithText("Clear").performClick()
        assertTrue(rule.onAllNodesWithText("Old").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun receiversPostTheReadingMarkItReadAndRescheduleAfterReboot() {
        // Starts the first plan directly, without going through the plan screens.
        vm.database.startPlan(vm.plans[0])
        broadcast(Intent(rule.activity, com.velrovan.nltbible.readingplan_reminder.ReminderAlarmReceiver::class.java))
        val posted = notifications.allNotifications.single()
        // android.text is the notification's body text, here day 1 of the started plan.
        assertEquals("Day 1: Psalms 1", posted.extras.getString("android.text"))
        assertEquals(1, vm.database.rows("notifications").size)
        // Sending the first action's PendingIntent marks the posted reading read; plan_days then
        // holds day 0, so days are counted from zero.
        posted.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0L), vm.database.rows("plan_days").map { it["day"] })
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // With no reminder set, boot schedules nothing.
        assertNull(alarms.peekNextScheduledAlarm())
        com.velrovan.nltbible.readingplan_reminder.Reminder.set(rule.activity, true, java.time.LocalTime.of(7, 0))
        // Reminder.set schedules its own alarm; clearing the shadow's list makes sure the alarm
        // found next was made by the boot receiver.
        alarms.scheduledAlarms.clear()
        broadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm()!!.interval)
    }
}
