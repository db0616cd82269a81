package com.velrovan.nltbible.readingplan_reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velrovan.nltbible.view.home.homeViewmodel

/** After a restart of the device, sets the daily reminder again when it is on. */
class RebootBroadcastReceiver : BroadcastReceiver() {
    lateinit var homeViewmodel: homeViewmodel

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as RebootBroadcastReceiver_GeneratedInjector).injectRebootBroadcastReceiver(this)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && Reminder.isOn(context)) Reminder.schedule(context)
    }
}
