/*
 * Shows the daily reading reminder settings and the list of posted reminders. The reminder screen
 * keeps on and time in state, and every change goes through save, which hands both to Reminder
 * together. The history screen reads the "notifications" table and reads it again when its counter
 * goes up after a clear.
 */
package com.velrovan.nltbible.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.data.di.AppModule
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.readingplan_reminder.Reminder
import java.text.DateFormat
import java.util.Date

/** The daily reading reminder: on/off and its time, set or cancelled with AlarmManager. */
@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    var on by remember { mutableStateOf(Reminder.isOn(mainActivity)) }
    var time by remember { mutableStateOf(Reminder.time(mainActivity)) }
    // Each call passes the whole state to Reminder.set, so toggling also resaves the time, and
    // moving the time also resaves on/off.
    fun save(newOn: Boolean = on, minutes: Long = 0) {
        on = newOn
        // The switch passes minutes = 0, leaving the time as it is; Earlier and Later move it by
        // 30 minutes per press.
        time = time.plusMinutes(minutes)
        Reminder.set(mainActivity, on, time)
    }
    AppScreen("Notifications") {
        // The switch's new state arrives as newOn.
        ListRow("Daily reading reminder", if (on) "On" else "Off") { Switch(on, { save(it) }) }
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Time $time", Modifier.weight(1f))
            TextButton({ save(minutes = -30) }) { Text("Earlier") }
            TextButton({ save(minutes = 30) }) { Text("Later") }
        }
        ListRow("Notification History", onClick = { navController.navigate(Screen.NotificationHistory.route) })
    }
}

/** Every reminder the receiver posted, newest first, with clear. */
@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    val database = AppModule.homeViewmodelobj().database
    var changes by remember { mutableStateOf(0) }
    // Newest first; rows with the same time are ordered by descending id.
    val rows = remember(changes) { database.rows("notifications", orderBy = "time DESC, id DESC") }
    AppScreen("Notification History", actions = {
        TextButton({ database.delete("notifications", "1 = 1"); changes++ }) { Text("Clear", color = androidx.compose.ui.graphics.Color.White) }
    }) {
        LazyColumn {
            // The time column is read as milliseconds for Date and shown in the device's default
            // date and time format.
            items(rows) { ListRow(it["title"] as String, "${it["text"]}\n${DateFormat.getDateTimeInstance().format(Date(it["time"] as Long))}") }
        }
    }
}
