/*
 * Static forwarders that read and change a Player2's marked ids, pending flag, item and entity
 * data. sendWithKind and sendLightning make the same addEntity call, so they differ only in name.
 */
package net;

import java.util.Set;

public class PacketSender6 {
    public static Set<Integer> getSetFor(Player2 player) { return player.getMarkedIds(); }
    public static boolean isReady(Player2 player) { return player.isPending(); }
    public static void flush(Player2 player, boolean pending) { player.setPending(pending); }
    public static void send(Player2 player, Slot3 item) { player.setItem(item); }
    public static Object lookup(Player2 player, int id) { return player.getEntityData(id); }
    public static void sendWithKind(Player2 player, int id, EntityKind2 kind) { player.addEntity(id, kind); }
    public static void sendLightning(Player2 player, int id, EntityKind2 kind) { player.addEntity(id, kind); }
}
