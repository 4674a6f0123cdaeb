/*
 * Static reads of a SyncPacket's state number and float value.
 */
package net;

/** Reads a SyncPacket. */
public class GameStateFields {
    public static int getState(SyncPacket packet) {
        return packet.getState();
    }

    public static float getValue(SyncPacket packet) {
        return packet.getValue();
    }
}
