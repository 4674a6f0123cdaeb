/*
 * Forwards a response packet to PacketResult.fromPacket and returns its result.
 */
package net;

public class ResourceHelper2 {
    public static PacketResult toPacketResult(Packet4 response) {
        return PacketResult.fromPacket(response);
    }
}
