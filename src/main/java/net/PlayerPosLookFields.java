/*
 * Static forwarders that read a PositionPacket's x, y and z, its yaw and pitch, and its set of
 * PositionFlag values, each returning the getter's value unchanged.
 */
package net;

import java.util.Set;

/** Reads the packet that sets the player's position and look. */
public class PlayerPosLookFields {
    public static double getX(PositionPacket packet) {
        return packet.getX();
    }

    public static double getY(PositionPacket packet) {
        return packet.getY();
    }

    public static double getZ(PositionPacket packet) {
        return packet.getZ();
    }

    public static float getYaw(PositionPacket packet) {
        return packet.getYaw();
    }

    public static float getPitch(PositionPacket packet) {
        return packet.getPitch();
    }

    public static Set<PositionFlag> getFlags(PositionPacket packet) {
        return packet.getFlags();
    }
}
