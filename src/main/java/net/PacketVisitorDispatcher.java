package net;

/** Hands a plugin-channel packet to the client's play listener. */
public class PacketVisitorDispatcher {
    public static void dispatch(PacketVisitor visitor, CustomPayloadPacket packet) { visitor.visit(packet); }
}
