package net;

/** Static forwarders to what a connection keeps of the client's player (Player2). */
public class ConfigWriter2 {
    public static boolean isPending(Player2 player) {
        return player.isPending();
    }

    public static void setPending(Player2 player, boolean pending) {
        player.setPending(pending);
    }

    public static void setItem(Player2 player, Slot3 item) {
        player.setItem(item);
    }
}
