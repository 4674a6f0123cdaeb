/*
 * Value packet whose write and read mirror each other field by field, with handling delegated to
 * PacketDispatcher.
 */
package net;

import java.io.IOException;

/**
 * Packet carrying three integers: one unsigned byte and two shorts.
 */
public class IntPositionPacket implements BufferSerializer<PacketHandler2> {
    private int x, y, z;
    
    public IntPositionPacket() {}
    
    public IntPositionPacket(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    @Override
    public void handle(PacketHandler2 handler) {
        PacketDispatcher.handleIntPosition(handler, this);
    }
    
    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // x is read back unsigned, so a written -1 reads as 255 and only 0 to 255 survive a round
        // trip.
        this.x = PacketIO.readUnsignedByte(buffer);
        // y and z are cut to 16 bits on write, so a value such as 40000 does not come back
        // unchanged.
        this.y = PacketIO.readShort(buffer);
        this.z = PacketIO.readShort(buffer);
    }
    
    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketIO.writeByte(buffer, x);
        PacketIO.writeShort(buffer, y);
        PacketIO.writeShort(buffer, z);
    }
    
    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
}
