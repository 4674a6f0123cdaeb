/*
 * Reads the partial tick off the event; getTicks widens the same float to double.
 */
package net;

public class PartialTickUtil {
    public static float getPartialTicks(PartialTickHolder event) { return event.getPartialTicks(); }
    public static double getTicks(PartialTickHolder event) { return event.getPartialTicks(); }
}
