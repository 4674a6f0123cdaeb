package net;

import java.io.IOException;

/** A packet the server takes and ignores; it carries nothing. */
public class NoOpPacket implements BufferSerializer<PacketListener2> {
    @Override
    public void read(PacketBuffer buf) throws IOException {
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleNoOp(this);
    }
}
