package net;

/** Forwarders to the transaction-confirm packet: the action number and the window it belongs to. */
public class ShortSettingHelper {
    public static short getEnabled(StatusPacket packet) { return packet.getLevel(); }
    public static int getInt(StatusPacket packet) { return packet.getId(); }
}
