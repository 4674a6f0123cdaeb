package net;

import java.io.IOException;

/**
 * Tells the client from what size on the packets of its connection are compressed.
 */
public class SetCompressionPacket implements BufferSerializer<PacketVisitor> {
    private int threshold;

    public SetCompressionPacket() {
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.threshold = PacketBufferHelper.getReadableCount(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.withCapacity(buffer, this.threshold);
    }

    @Override
    public void handle(PacketVisitor visitor) {
        visitor.visit(this);
    }

    public int getThreshold() {
        return this.threshold;
    }
}
