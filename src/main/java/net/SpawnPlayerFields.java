/*
 * Static forwarders that read each field of a SpawnPlayerPacket through its getters, for code that
 * works with the packet from outside its own class. getWatchedObjects forwards to the packet's
 * lazy getter, so its list comes from the values read off the wire or, if none were read, from the
 * player's data watcher.
 */
package net;

import java.util.List;
import java.util.UUID;

/** Reads the packet that spawns another player. */
public class SpawnPlayerFields {
    public static int getEntityId(SpawnPlayerPacket packet) {
        return packet.getEntityId();
    }

    public static UUID getPlayerId(SpawnPlayerPacket packet) {
        return packet.getPlayerId();
    }

    public static int getX(SpawnPlayerPacket packet) {
        return packet.getX();
    }

    public static int getY(SpawnPlayerPacket packet) {
        return packet.getY();
    }

    public static int getZ(SpawnPlayerPacket packet) {
        return packet.getZ();
    }

    public static byte getYaw(SpawnPlayerPacket packet) {
        return packet.getYaw();
    }

    public static byte getPitch(SpawnPlayerPacket packet) {
        return packet.getPitch();
    }

    public static int getCurrentItem(SpawnPlayerPacket packet) {
        return packet.getCurrentItem();
    }

    public static List getWatchedObjects(SpawnPlayerPacket packet) {
        return packet.getWatchedObjects();
    }
}
