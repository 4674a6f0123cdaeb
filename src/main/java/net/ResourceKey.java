/*
 * Carries a channel name and its raw data. read takes the name as a string capped at
 * Short.MAX_VALUE, then the data. write puts both back in the same order. handleMessage passes the
 * packet to a PacketVisitor.
 */
package net;

import java.io.IOException;

/**
 * A message on a named plugin channel from the server: the channel and up to 1 MiB of data.
 */
public class ResourceKey implements BufferSerializer<PacketVisitor> {
    private String key;
    private PacketBuffer value;

    public ResourceKey() {
    }

    public ResourceKey(String key, PacketBuffer value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.key = PacketBufferHelper.readString(buffer, Short.MAX_VALUE);
        // The data has no length prefix, so it is every byte still readable in the buffer. The
        // name must therefore be read first.
        int length = PacketBufferHelper.readableBytes(buffer);
        this.value = new PacketBuffer(PacketBufferHelper.readBytes(buffer, length));
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeString(buffer, this.key);
        PacketBufferHelper.writeBuffer(buffer, this.value);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        handler.visit(this);
    }

    public String getKey() {
        return this.key;
    }

    public PacketBuffer getValue() {
        return this.value;
    }
}
