/*
 * Static readers over SpawnEntityPacket, each returning one getter's value under a mob-spawn name.
 * No value is scaled or converted on the way.
 */
package net;

import java.util.List;

/** Reads the packet that spawns a mob; the position is in 32nds of a block. */
public class SpawnMobFields {
    public static int getEntityId(SpawnEntityPacket packet) {
        return packet.getEntityId();
    }

    public static int getEntityType(SpawnEntityPacket packet) {
        return packet.getObjectType();
    }

    /**
     * Positions are returned as stored, without dividing by 32.
     */
    public static int getX(SpawnEntityPacket packet) {
        return packet.getPosX();
    }

    public static int getY(SpawnEntityPacket packet) {
        return packet.getPosY();
    }

    public static int getZ(SpawnEntityPacket packet) {
        return packet.getPosZ();
    }

    /**
     * Yaw, pitch and head angle are the packet's raw byte values, not degrees.
     */
    public static byte getYaw(SpawnEntityPacket packet) {
        return packet.getYaw();
    }

    public static byte getPitch(SpawnEntityPacket packet) {
        return packet.getPitch();
    }

    public static byte getHeadPitch(SpawnEntityPacket packet) {
        return packet.getHeadYaw();
    }

    /**
     * Velocities are the packet's raw int motion values, unscaled.
     */
    public static int getVelocityX(SpawnEntityPacket packet) {
        return packet.getMotionX();
    }

    public static int getVelocityY(SpawnEntityPacket packet) {
        return packet.getMotionY();
    }

    public static int getVelocityZ(SpawnEntityPacket packet) {
        return packet.getMotionZ();
    }

    /**
     * The watched objects are the packet's getAttributes list of Holder2 entries.
     */
    public static List<Holder2> getWatchedObjects(SpawnEntityPacket packet) {
        return packet.getAttributes();
    }
}
