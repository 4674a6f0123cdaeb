package net;

/**
 * The item step of ServerPlayPacketHandler. Which packets carry items, and how their stacks are
 * turned, is not in the repo, so subscribeHandler registers none.
 */
public class EventBusHelper {
    public static void subscribeHandler(ServerPlayPacketHandler protocol) {
    }
}
