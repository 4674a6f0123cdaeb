package net;

/** Forwarders to a client's channel message (OutgoingPayloadPacket): the channel's name and the bytes. */
public class PayloadAccess {
    public static String getChannel(OutgoingPayloadPacket packet) { return packet.getChannel(); }
    public static PacketBuffer getData(OutgoingPayloadPacket packet) { return packet.getData(); }
}
