/*
 * Declares one method through which dependencies get injected into the completion receiver.
 */
package com.velrovan.nltbible.readingplan_reminder;

public interface OnCompletedBroadcastReceiver_GeneratedInjector {
  void injectOnCompletedBroadcastReceiver(OnCompletedBroadcastReceiver onCompletedBroadcastReceiver);
}
