package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit handed to Fabric.with; the crash-reporting service is not
 * served and not rebuilt here.
 */
public class Crashlytics {
}
