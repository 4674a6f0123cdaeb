package net;

import java.io.IOException;

/** The client lets go of what the player has open; the packet carries nothing more. */
public class CustomPayloadPacketAlt implements BufferSerializer<PacketListener2> {
    @Override
    public void read(PacketBuffer buf) throws IOException {
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleDiscard(this);
    }
}
