package net;

/** Forwarder to the client's abilities packet. */
public class AbilitiesPacketAccess {
    public static boolean isFlying(AbilitiesPacket packet) { return packet.isFlying(); }
}
