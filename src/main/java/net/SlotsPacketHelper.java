package net;

/** Forwarders to the sign-update packet: the sign's position and its lines. */
public class SlotsPacketHelper {
    public static GridPosition getPos(SlotsPacket packet) { return packet.getPos(); }
    public static ChatComponent[] getPages(SlotsPacket packet) { return packet.getSlots(); }
}
