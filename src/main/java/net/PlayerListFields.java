/*
 * Static forwarders to a PlayerListItemPacket's action and entries; getEntries hands back the
 * packet's own list.
 */
package net;

import java.util.List;

/** Reads a player list packet. */
public class PlayerListFields {
    public static PlayerListAction getAction(PlayerListItemPacket packet) {
        return packet.getAction();
    }

    public static List<PlayerListData> getEntries(PlayerListItemPacket packet) {
        return packet.getEntries();
    }
}
