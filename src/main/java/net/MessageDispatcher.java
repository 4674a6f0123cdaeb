package net;

/** Hands a packet to the listener it is meant for. */
public class MessageDispatcher {
    public static <T extends Packet2> void dispatch(BufferSerializer<T> packet, T listener) { packet.handleMessage(listener); }
}
