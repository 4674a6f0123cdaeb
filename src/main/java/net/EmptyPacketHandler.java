package net;

import java.io.IOException;

public class EmptyPacketHandler implements BufferSerializer<PacketReceiver> {
    @Override
    public void read(final PacketBuffer buf) throws IOException {

    }

    @Override
    public void write(final PacketBuffer buf) throws IOException {

    }

    @Override
    public void handleMessage(PacketReceiver handler) {
        PacketDispatch.handle(handler, this);
    }
}
