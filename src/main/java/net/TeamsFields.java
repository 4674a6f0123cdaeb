/*
 * Static readers onto a TeamsPacket's fields, each returning the value as read. Fields the action
 * does not carry keep their defaults: empty strings, colour -1, flags 0 and no players.
 */
package net;

import java.util.Collection;

/** Reads the packet that changes a team. */
public class TeamsFields {
    public static String getName(TeamsPacket packet) {
        return packet.getName();
    }

    public static String getDisplayName(TeamsPacket packet) {
        return packet.getDisplayName();
    }

    public static String getPrefix(TeamsPacket packet) {
        return packet.getPrefix();
    }

    public static String getSuffix(TeamsPacket packet) {
        return packet.getSuffix();
    }

    public static String getVisibility(TeamsPacket packet) {
        return packet.getVisibility();
    }

    /**
     * A colour of -1 means the packet carried none.
     */
    public static int getColor(TeamsPacket packet) {
        return packet.getColor();
    }

    public static int getFriendlyFlags(TeamsPacket packet) {
        return packet.getFriendlyFlags();
    }

    public static int getAction(TeamsPacket packet) {
        return packet.getAction();
    }

    /**
     * Returns the packet's live collection, not a copy.
     */
    public static Collection<String> getPlayers(TeamsPacket packet) {
        return packet.getPlayers();
    }
}
