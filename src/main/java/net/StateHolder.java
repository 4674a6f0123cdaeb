package net;

import java.io.IOException;

/**
 * A chat line the server sends: the text and where it shows. Type 0 is a player's chat, 1 a
 * message of the game (the one-argument constructor), 2 the line above the hotbar. Players who
 * see only the game's messages get types 1 and 2 only.
 */
public class StateHolder implements BufferSerializer<PacketVisitor> {
    /** Nothing sets it: while it is null, EspModule's constructor raises RenderFlags' flag. */
    private static Object current;
    private ChatComponent component;
    private byte type;

    public StateHolder() {
    }

    public StateHolder(ChatComponent component) {
        this(component, (byte) 1);
    }

    public StateHolder(ChatComponent component, byte type) {
        this.component = component;
        this.type = type;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.component = PacketBufferHelper.readItemStack(buffer);
        this.type = buffer.readByte();
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeItemStack(buffer, this.component);
        buffer.writeByte(this.type);
    }

    @Override
    public void handle(PacketVisitor visitor) {
        VisitorDispatch.acceptStateHolder(visitor, this);
    }

    public ChatComponent getComponent() {
        return this.component;
    }

    public byte getByte() {
        return this.type;
    }

    /** Whether the line is a message of the game, not a player's chat. */
    public boolean isSet() {
        return this.type == 1 || this.type == 2;
    }

    public static Object current() {
        return current;
    }
}
