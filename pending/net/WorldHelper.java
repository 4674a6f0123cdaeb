/*
 * Static forwarders onto ContainerPacketRewriter for a two-coordinate block-entity lookup and a
 * tick.
 */
package net;

public class WorldHelper {

    public static CompactKey getBlockEntity(ContainerPacketRewriter worldClient, int x, int y) {
        return worldClient.getBlockEntity(x, y);
    }

    public static void tickWorld(ContainerPacketRewriter worldClient) {
        worldClient.tick();
    }

}
