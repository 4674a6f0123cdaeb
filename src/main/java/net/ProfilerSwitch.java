/*
 * Turns profiling on or off by delegating to ProfilerControl.
 */
package net;

public class ProfilerSwitch {
    public static void enable() {
        ProfilerControl.enable();
    }

    public static void disable() {
        ProfilerControl.disable();
    }
}
