package net;

/** Forwarders to the enchant-item packet: the window and the enchantment picked in it. */
public class PlayerAbilitiesPacketIds {
    public static int windowOf(IntPairPacket4 packet) { return packet.getPosX(); }
    public static int enchantmentOf(IntPairPacket4 packet) { return packet.getPosZ(); }
}
