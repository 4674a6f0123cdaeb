package net;

/** Hands the resource-pack offer (CustomPayloadPacket: address and hash) to the client's play listener. */
public class PacketVisitorDispatcher {
    public static void dispatch(PacketVisitor visitor, CustomPayloadPacket packet) { visitor.visit(packet); }
}
