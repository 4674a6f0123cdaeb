/*
 * Static forwarder that tells a ProgressMeter screen its loading is done.
 */
package net;

public class ProgressMeterAccess {
    public static void doneLoading(ProgressMeter screen) { screen.doneLoading(); }
}
