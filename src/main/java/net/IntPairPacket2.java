/*
 * Packet carrying a count and an index, read and written in the same order and handed to a
 * PacketVisitor through VisitorDispatch.
 */
package net;

import java.io.IOException;

public class IntPairPacket2 implements BufferSerializer<PacketVisitor> {
    private int count;
    private int index;

    public IntPairPacket2() {
    }

    /**
     * The index is the enchantment's id from EnchantmentInstanceHelper.
     */
    public IntPairPacket2(final int count, final EnchantmentInstance enchantment) {
        this.count = count;
        this.index = EnchantmentInstanceHelper.getId(enchantment);
    }

    @Override
    public void read(final PacketBuffer buf) throws IOException {
        // Read order must match write order: count first, then index as an unsigned byte.
        this.count = PacketBufferHelper.getReadableCount(buf);
        this.index = PacketBufferHelper.readUnsignedByte(buf);
    }

    @Override
    public void write(final PacketBuffer buf) throws IOException {
        // Writes count then index, mirroring read so the two fields land back in the same slots.
        PacketBufferHelper.withCapacity(buf, this.count);
        PacketBufferHelper.writeByte(buf, this.index);
    }

    @Override
    public void handleMessage(final PacketVisitor visitor) {
        VisitorDispatch.acceptIntPairPacket2(visitor, this);
    }

    public int getCount() {
        return count;
    }

    public int getIndex() {
        return index;
    }
}
