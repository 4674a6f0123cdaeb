package net;

/**
 * The item step of ServerPlayPacketHandler. Which packets carry items, and how their stacks are
 * turned, is not in the repo, so subscribeHandler registers none.
 */
public class EventBusHelper {
    public static void subscribeHandler(ServerPlayPacketHandler protocol) {
    }

    /**
     * Turns an item of an entity data list into the client's form; with no item tables in the
     * repo it stays as it is.
     */
    public static void subscribeListener(Slot3 item) {
    }

    /**
     * Turns an item the client sends into the server's form; it stays as it is, as above.
     */
    public static void unsubscribeListener(Slot3 item) {
    }
}
