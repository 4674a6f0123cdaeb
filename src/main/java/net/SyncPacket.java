package net;

import java.io.IOException;

/** A change of the game's state: a state number and a value (e.g. rain starting, the game mode changing). */
public class SyncPacket implements BufferSerializer<PacketVisitor> {
    private int state;
    private float value;

    public SyncPacket() {
    }

    public SyncPacket(int state, float value) {
        this.state = state;
        this.value = value;
    }

    /** The message shown for each state number; a state without one shows nothing. */
    public static final String[] keys = new String[0];

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.state = buf.getReadableCount();
        this.value = buf.readFloat();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.state);
        buf.writeFloat(this.value);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getState() {
        return this.state;
    }

    public float getValue() {
        return this.value;
    }
}
