/*
 * Hands the given registry to PlayPacketRegistry2.registerAll to fill it.
 */
package net;

public class EventDispatcher5 {

    public static void dispatchEvent(Registry4 reg) {
        PlayPacketRegistry2.registerAll(reg);
    }

}
