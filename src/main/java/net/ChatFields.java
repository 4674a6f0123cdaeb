package net;

/** Reads a chat line packet. */
public class ChatFields {
    public static ChatComponent getMessage(StateHolder packet) {
        return packet.getComponent();
    }

    public static byte getType(StateHolder packet) {
        return packet.getByte();
    }
}
