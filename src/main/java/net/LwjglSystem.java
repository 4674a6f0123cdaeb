/*
 * Wraps LWJGL's Sys in static methods for the current timer value, the timer resolution and
 * opening a URL.
 */
package net;

import org.lwjgl.Sys;

public class LwjglSystem {

    public static long getTime() {
        return Sys.getTime();
    }

    public static long getTimerResolution() {
        return Sys.getTimerResolution();
    }

    public static boolean openUrl(String url) {
        return Sys.openURL(url);
    }
}
