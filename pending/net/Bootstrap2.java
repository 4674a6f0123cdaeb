/*
 * Starts up by handing the given resolution unchanged to Legacy.init.
 */
package net;

public class Bootstrap2 {
    public static void start(ScaledDisplay resolution) {
        Legacy.init(resolution);
    }
}
