/*
 * Gives a packet's id as a Long, taken straight from Packet.getId.
 */
package net;

import net.braremex.Packet;

public class BrareMexHelper {
    public static Long idOf(Packet packet) {
        return packet.getId();
    }
}
