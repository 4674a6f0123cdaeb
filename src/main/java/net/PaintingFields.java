/*
 * Static forwarders for a painting spawn packet's entity id, block position, facing and title,
 * each returning the ProfileDataPacket getter's value.
 */
package net;

/** Reads a ProfileDataPacket (a painting's spawn). */
public class PaintingFields {
    public static int getEntityId(ProfileDataPacket packet) {
        return packet.getEntityId();
    }

    public static GridPosition getPosition(ProfileDataPacket packet) {
        return packet.getPosition();
    }

    public static Direction getFacing(ProfileDataPacket packet) {
        return packet.getFacing();
    }

    public static String getTitle(ProfileDataPacket packet) {
        return packet.getTitle();
    }
}
