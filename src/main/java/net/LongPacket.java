package net;

import java.io.IOException;

/**
 * Custom 64-bit payload serializer that links a {@code long}
 * value to a {@code PacketReceiver} handler.
 */
public class LongPacket implements BufferSerializer<PacketReceiver> {
    private long value;

    public LongPacket() {
    }

    public LongPacket(long value) {
        this.value = value;
    }

    /**
     * Reads the long value from the packet buffer
     * @param buf The packet buffer
     * @throws IOException if reading fails
     */
    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.value = PacketBufferHelper.readLong(buf);
    }

    /**
     * Writes the long value to the packet buffer
     * @param buf The packet buffer
     * @throws IOException if writing fails
     */
    @Override
    public void write(PacketBuffer buf) throws IOException {
        PacketBufferHelper.writeLong(buf, this.value);
    }

    /**
     * Handles the packet
     * @param listener A packet listener
     */
    @Override
    public void handle(PacketReceiver listener) {
        PacketRouter.handle(listener, this);
    }

    public long getValue() {
        return value;
    }
}
