package net;

/** Forwarder to the keep-alive answer: the id the server sent. */
public class KeepAliveAccess {
    public static int getId(CounterPacket packet) { return packet.getValue(); }
}
