package net;

import java.io.IOException;

/** Closes a container window. */
public class IntPacket2 implements BufferSerializer<PacketVisitor> {
    private int windowId;

    public IntPacket2() {
    }

    public IntPacket2(int windowId) {
        this.windowId = windowId;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.windowId = buf.getReadableCount();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.windowId);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }
}
