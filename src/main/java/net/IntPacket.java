/*
 * The keep-alive packet carries one int id. read fills the id through
 * PacketBufferHelper.getReadableCount, and write passes it to PacketBufferHelper.withCapacity.
 * handleMessage hands the packet to the visitor's overload for this type.
 */
package net;

import java.io.IOException;

/**
 * The server's keep-alive: an id the client sends back.
 */
public class IntPacket implements BufferSerializer<PacketVisitor> {
    private int id;

    /**
     * Left empty for read to fill.
     */
    public IntPacket() {
    }

    public IntPacket(int id) {
        this.id = id;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.id = PacketBufferHelper.getReadableCount(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.withCapacity(buffer, this.id);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getId() {
        return this.id;
    }
}
