/*
 * Two-int message serialized through a PacketBuffer. The first value is an entity id written with
 * PacketIO.withCapacity, and the second is written as a byte and read back unsigned. read follows
 * the same field order as write, and handleMessage hands the packet to PacketDispatcher.
 */
package net;

import java.io.IOException;

public class IntPairPacket implements BufferSerializer<PacketHandler2>
{
    private int first;
    private int second;

    /**
     * Leaves both fields at zero for read to fill in.
     */
    public IntPairPacket()
    {
    }

    public IntPairPacket(Entity7 entity, int second)
    {
        this.first = entity.getEntityId();
        this.second = second;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException
    {
        first = PacketIO.getReadableCount(buf);
        second = PacketIO.readUnsignedByte(buf);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException
    {
        PacketIO.withCapacity(buf, first);
        PacketIO.writeByte(buf, second);
    }

    @Override
    public void handleMessage(PacketHandler2 handler)
    {
        PacketDispatcher.handleIntPair(handler, this);
    }

    public int getFirst()
    {
        return first;
    }

    public int getSecond()
    {
        return second;
    }
}
