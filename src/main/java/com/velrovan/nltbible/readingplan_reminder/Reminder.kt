/*
 * Keeps the daily reading reminder: whether it is on and at what time are stored through
 * utils.sharedHelper, and one repeating AlarmManager alarm fires ReminderAlarmReceiver. set saves
 * the setting and schedules or cancels that alarm, schedule is also called after a reboot, and
 * post builds one notification per active plan when the alarm fires.
 */
package com.velrovan.nltbible.readingplan_reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import com.velrovan.nltbible.MainActivity
import com.velrovan.nltbible.R
import com.velrovan.nltbible.data.progress
import com.velrovan.nltbible.navigation.Screen
import com.velrovan.nltbible.view.home.homeViewmodel
import com.velrovan.nltbible.view.utils
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/** The daily reading reminder: on or off and its time, kept with utils.sharedHelper, set with AlarmManager. */
object Reminder {
    private const val ON = "reminder_on"
    private const val TIME = "reminder_time"
    /**
     * FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent, so each post carries
     * the current day. Android 12 and later require a mutability flag to be given.
     */
    private const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    fun isOn(context: Context) = utils.sharedHelper.getInt(context, ON) == 1

    /**
     * Stored in LocalTime.toString form, such as "07:30"; 08:00 is used when nothing is saved.
     */
    fun time(context: Context): LocalTime = utils.sharedHelper.getString(context, TIME)?.let(LocalTime::parse) ?: LocalTime.of(8, 0)

    /** Saves the setting; on sets the daily alarm to ReminderAlarmReceiver, off cancels it. */
    fun set(context: Context, on: Boolean, time: LocalTime) {
        utils.sharedHelper.putInt(context, ON, if (on) 1 else 0)
        utils.sharedHelper.putString(context, TIME, time.toString())
        // Cancel finds the alarm because alarm() rebuilds an equal PendingIntent, with request
        // code 0 and the same receiver.
        if (on) schedule(context) else context.getSystemService(AlarmManager::class.java)!!.cancel(alarm(context))
    }

    /** Sets the daily alarm at the saved time, from its next occurrence. */
    fun schedule(context: Context) {
        var next = LocalDateTime.now().with(time(context))
        // A time equal to now counts as passed. For example, at 09:00 with the time set to 08:00,
        // the first alarm is tomorrow at 08:00.
        if (!next.isAfter(LocalDateTime.now())) next = next.plusDays(1)
        val millis = next.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // The alarm repeats every day from that first time; since Android 4.4, repeating alarms
        // are inexact and may arrive late.
        context.getSystemService(AlarmManager::class.java)!!.setRepeating(AlarmManager.RTC_WAKEUP, millis, AlarmManager.INTERVAL_DAY, alarm(context))
    }

    private fun alarm(context: Context) = PendingIntent.getBroadcast(context, 0, Intent(context, ReminderAlarmReceiver::class.java), FLAGS)

    /** Posts today's reading of each active plan with a "Mark as read" action, and keeps it in the history. */
    fun post(context: Context, vm: homeViewmodel) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(NotificationChannel("reminders", "Reading reminders", NotificationManager.IMPORTANCE_DEFAULT))
        // Only plans that are not completed get a notification.
        vm.database.progress(vm.plans, false).forEach { p ->
            val day = p.today()
            // today() clamps to the plan's last day, so a late plan repeats its final reading. The
            // text reads, for example, "Day 3: Genesis 5, Genesis 6".
            val text = "Day ${day + 1}: ${p.plan.dayText(vm.bible, day)}"
            val read = Intent(context, OnCompletedBroadcastReceiver::class.java).putExtra("plan", p.id).putExtra("day", day)
            val open = Intent(context, MainActivity::class.java).putExtra("route", Screen.activePlanScreen.route)
            // The notification id and request codes are the plan row id, so each plan has one
            // notification that the next post replaces, and OnCompletedBroadcastReceiver can
            // cancel it by that id.
            manager.notify(p.id.toInt(), Notification.Builder(context, "reminders")
                .setSmallIcon(R.drawable.active).setContentTitle(p.plan.title).setContentText(text).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, p.id.toInt(), open, FLAGS))
                .addAction(Notification.Action.Builder(null as Icon?, "Mark as read", PendingIntent.getBroadcast(context, p.id.toInt(), read, FLAGS)).build())
                .build())
            // Writes a row to the notifications table for each notification posted.
            vm.database.insert("notifications", "title" to p.plan.title, "text" to text, "time" to System.currentTimeMillis())
        }
    }
}
