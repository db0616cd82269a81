/*
 * Declares one method through which dependencies get injected into the reminder alarm receiver.
 */
package com.velrovan.nltbible.readingplan_reminder;

public interface ReminderAlarmReceiver_GeneratedInjector {
  void injectReminderAlarmReceiver(ReminderAlarmReceiver reminderAlarmReceiver);
}
