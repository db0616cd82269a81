/*
 * Starts app-wide services, and serves as the injector that the three reminder receivers reach by
 * casting their application context. Application.onCreate runs before any activity or receiver of
 * the process, so the homeViewmodel is opened before any of them uses it. Each inject method sets
 * the receiver's homeViewmodel from AppModule_HomeViewmodelobjFactory.homeViewmodelobj().
 */
package com.velrovan.nltbible

import android.app.Application
import com.velrovan.nltbible.Utils.AdSettings
import com.velrovan.nltbible.data.di.AppModule_HomeViewmodelobjFactory
import com.velrovan.nltbible.readingplan_reminder.OnCompletedBroadcastReceiver
import com.velrovan.nltbible.readingplan_reminder.OnCompletedBroadcastReceiver_GeneratedInjector
import com.velrovan.nltbible.readingplan_reminder.RebootBroadcastReceiver
import com.velrovan.nltbible.readingplan_reminder.RebootBroadcastReceiver_GeneratedInjector
import com.velrovan.nltbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.nltbible.readingplan_reminder.ReminderAlarmReceiver_GeneratedInjector
import kotlin.concurrent.thread

/** The app: opens the shared homeViewmodel and fetches the ad settings at start, and hands each reminder receiver the homeViewmodel from AppModule. */
class BibleApplication : Application(), ReminderAlarmReceiver_GeneratedInjector,
    OnCompletedBroadcastReceiver_GeneratedInjector, RebootBroadcastReceiver_GeneratedInjector {

    override fun onCreate() {
        super.onCreate()
        // Opening here, once per process, lets receivers that wake the process without an activity
        // find the database ready.
        AppModule_HomeViewmodelobjFactory.homeViewmodelobj().open(this)
        // Runs on a separate thread because fetch reads a URL, and Android rejects network reads
        // on the main thread; the Boolean result is dropped.
        thread { AdSettings.fetch(this) }
    }

    override fun injectReminderAlarmReceiver(reminderAlarmReceiver: ReminderAlarmReceiver) {
        reminderAlarmReceiver.homeViewmodel = AppModule_HomeViewmodelobjFactory.homeViewmodelobj()
    }

    override fun injectOnCompletedBroadcastReceiver(onCompletedBroadcastReceiver: OnCompletedBroadcastReceiver) {
        onCompletedBroadcastReceiver.homeViewmodel = AppModule_HomeViewmodelobjFactory.homeViewmodelobj()
    }

    override fun injectRebootBroadcastReceiver(rebootBroadcastReceiver: RebootBroadcastReceiver) {
        rebootBroadcastReceiver.homeViewmodel = AppModule_HomeViewmodelobjFactory.homeViewmodelobj()
    }
}
