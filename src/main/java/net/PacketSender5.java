package net;

public class PacketSender5 {

    /**
     * Passes the packet to the given action.
     *
     * @param action The action
     * @param packet The packet
     * @throws Exception If handling this packet caused an exception.
     */
    public static void sendPacket(final PacketAction action, final Packet3 packet) throws Exception {
        action.handle(packet);
    }
    
}
