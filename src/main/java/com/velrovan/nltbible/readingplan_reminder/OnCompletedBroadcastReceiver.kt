/*
 * Handles the "Mark as read" action that Reminder.post attaches. It injects the homeViewmodel,
 * finds the active plan by the row id in the intent, marks the given day read, and cancels the
 * notification posted under that id.
 */
package com.velrovan.nltbible.readingplan_reminder

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.nltbible.data.markRead
import com.velrovan.nltbible.data.progress
import com.velrovan.nltbible.view.home.homeViewmodel

/** The reminder's "Mark as read": marks that plan's day read and clears the notification. */
class OnCompletedBroadcastReceiver : BroadcastReceiver() {
    lateinit var homeViewmodel: homeViewmodel

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as OnCompletedBroadcastReceiver_GeneratedInjector).injectOnCompletedBroadcastReceiver(this)
        // The -1 default matches no plan row, so nothing is marked, and only notification id -1 is
        // cancelled.
        val plan = intent.getLongExtra("plan", -1)
        homeViewmodel.database.progress(homeViewmodel.plans, false).firstOrNull { it.id == plan }
            ?.let { homeViewmodel.database.markRead(it, intent.getIntExtra("day", 0)) }
        context.getSystemService(NotificationManager::class.java)!!.cancel(plan.toInt())
    }
}
