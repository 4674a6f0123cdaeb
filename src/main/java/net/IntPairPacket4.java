/*
 * Packet carrying an X and Z pair, each written and read as a single byte through
 * PacketBufferHelper in X-then-Z order, and handed to a PacketListener2 through PacketDispatcher.
 */
package net;

import java.io.IOException;

public class IntPairPacket4 implements BufferSerializer<PacketListener2> {
    private int posX;
    private int posZ;

    public IntPairPacket4() {
    }

    public IntPairPacket4(int posX, int posZ) {
        this.posX = posX;
        this.posZ = posZ;
    }

    @Override
    public void handleMessage(PacketListener2 handler) {
        // Dispatch is delegated, so the listener receives this packet instance.
        PacketDispatcher.dispatch(handler, this);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.posX = PacketBufferHelper.readByte(buffer);
        this.posZ = PacketBufferHelper.readByte(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeByte(buffer, this.posX);
        PacketBufferHelper.writeByte(buffer, this.posZ);
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosZ() {
        return this.posZ;
    }
}
