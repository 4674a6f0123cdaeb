package net;

import java.io.IOException;

/** A line the player typed, sent to the server: chat, or a command when it starts with a slash. */
public class ChatMessagePacket implements BufferSerializer<PacketListener2> {
    /** The longest line read, the same as for the other lines of text the client sends. */
    private static final int MAX_LENGTH = 32767;
    private String message;

    public ChatMessagePacket() {
    }

    public ChatMessagePacket(String message) {
        this.message = message;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.message = PacketBufferHelper.readString(buf, MAX_LENGTH);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(this.message);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleChat(this);
    }

    public String getMessage() {
        return this.message;
    }
}
