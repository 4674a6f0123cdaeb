package net;

/** Hands a transaction answer to the server's play listener. */
public class ListenerDispatch {
    public static void acceptStatusPacket(PacketListener2 listener, StatusPacket packet) { listener.handleConfirmTransaction(packet); }
}
