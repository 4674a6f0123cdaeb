/*
 * Reads a map packet's id and copies its contents into client map data.
 */
package net;

/** Reads a map packet (BlockRegionPacket). */
public class MapsFields {
    /**
     * The id is the packet's getVersion value.
     */
    public static int getMapId(BlockRegionPacket packet) {
        return packet.getVersion();
    }

    public static void applyTo(BlockRegionPacket packet, MapData data) {
        packet.applyTo(data);
    }
}
