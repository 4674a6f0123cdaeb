package net;

import java.io.IOException;

/** The player swung its arm; the server reads nothing more from it. */
public class PlayerActionPacket implements BufferSerializer<PacketListener2> {
    @Override
    public void read(PacketBuffer buf) throws IOException {
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleAnimation(this);
    }
}
