/*
 * Ticks a Tickable through update, which by default calls its tick.
 */
package net;

public class TickHandler {
    public static void tick(Tickable tickable) {
        tickable.update();
    }
}
