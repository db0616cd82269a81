/*
 * Declares one method through which dependencies get injected into the reboot receiver.
 */
package com.velrovan.nltbible.readingplan_reminder;

public interface RebootBroadcastReceiver_GeneratedInjector {
  void injectRebootBroadcastReceiver(RebootBroadcastReceiver rebootBroadcastReceiver);
}
