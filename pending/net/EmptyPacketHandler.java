package net;

import java.io.IOException;

public class EmptyPacketHandler implements BufferSerializer<PacketReceiver> {
    @Override
    public void read(final PacketData buf) throws IOException {

    }

    @Override
    public void write(final PacketData buf) throws IOException {

    }

    @Override
    public void handleMessage(PacketReceiver handler) {
        PacketDispatch.handle(handler, this);
    }
}
