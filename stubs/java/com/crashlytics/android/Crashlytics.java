// Stand-in for Crashlytics (crash reporting is an outside service that can't be had here): the kit
// that Fabric is started with. No report is sent, so the user identifier is dropped.
package com.crashlytics.android;

public class Crashlytics {

  /**
   * Drops the identifier, unlike Crashlytics, which attaches it to crash reports.
   */
  public static void setUserIdentifier(String identifier) {
  }
}
