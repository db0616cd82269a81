package com.velrovan.nltbible.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.nltbible.view.home.homeViewmodel

/** The daily alarm: posts today's reading of each active plan. */
class ReminderAlarmReceiver : BroadcastReceiver() {
    lateinit var homeViewmodel: homeViewmodel

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ReminderAlarmReceiver_GeneratedInjector).injectReminderAlarmReceiver(this)
        Reminder.post(context, homeViewmodel)
    }
}
