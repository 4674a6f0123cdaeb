/*
 * Carries a single int across a PacketBuffer: read fills it from the buffer and write hands it
 * back to the buffer helper.
 */
package net;

import java.io.IOException;

public class CounterPacket implements BufferSerializer<PacketListener2> {
    private int value;

    /**
     * No-arg form for packets created before read; value stays 0 until read or setValue runs.
     */
    public CounterPacket() {
    }

    public CounterPacket(int value) {
        this.value = value;
    }

    /**
     * Dispatch goes through PacketDispatcher with this packet as the argument.
     */
    @Override
    public void handleMessage(PacketListener2 handler) {
        PacketDispatcher.handle(handler, this);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // Stores the count PacketBufferHelper reports as readable, not a value decoded from fixed
        // bytes.
        value = PacketBufferHelper.getReadableCount(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.withCapacity(buffer, value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
