/*
 * Network message carrying a float value, an int count and a float scale. They are read and
 * written in that same order through PacketBufferHelper, and handleMessage hands the packet to a
 * PacketVisitor.
 */
package net;

import java.io.IOException;

public class StatePacket implements BufferSerializer<PacketVisitor> {
    private float value;
    private int count;
    private float scale;

    /**
     * Empty instance for the receiving side; read fills in the fields.
     */
    public StatePacket() {
    }

    public StatePacket(float value, int count, float scale) {
        this.value = value;
        this.count = count;
        this.scale = scale;
    }

    @Override
    public void read(PacketBuffer buffIn) throws IOException {
        this.value = PacketBufferHelper.readFloat(buffIn);
        this.count = PacketBufferHelper.getReadableCount(buffIn);
        this.scale = PacketBufferHelper.readFloat(buffIn);
    }

    @Override
    public void write(PacketBuffer buffOut) throws IOException {
        PacketBufferHelper.writeFloat(buffOut, this.value);
        PacketBufferHelper.withCapacity(buffOut, this.count);
        PacketBufferHelper.writeFloat(buffOut, this.scale);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        // Routing goes through VisitorDispatch, so the handler sees this packet with its fields as
        // read.
        VisitorDispatch.acceptStatePacket(handler, this);
    }

    public float getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    public float getScale() {
        return scale;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
