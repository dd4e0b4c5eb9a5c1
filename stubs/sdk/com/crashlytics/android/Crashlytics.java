// A stand-in for the Crashlytics crash-report SDK, which no registry serves: a kit that reports nothing.
package com.crashlytics.android;

public class Crashlytics {
}
