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
        if (value.writerIndex() > 1048576) {
            throw new IllegalArgumentException("Payload may not be larger than 1048576 bytes");
        }
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.key = PacketBufferHelper.readString(buffer, 20);
        int length = PacketBufferHelper.readableBytes(buffer);
        if (length < 0 || length > 1048576) {
            throw new IOException("Payload may not be larger than 1048576 bytes");
        }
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
