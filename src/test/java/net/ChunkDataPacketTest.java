package net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.Test;

/**
 * The packet of one chunk column's sections: position, whether the column is whole, the 16-bit
 * mask of the sections sent and their bytes; and the size those bytes take.
 */
class ChunkDataPacketTest {
    private static PacketBuffer sent(int x, int z, boolean full, int mask, byte[] bytes) {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeInt(x);
        buffer.writeInt(z);
        buffer.writeBoolean(full);
        buffer.writeShort(mask);
        buffer.writeByteArray(bytes);
        return buffer;
    }

    /** What is read comes back out byte for byte; a mask with the top section keeps all its 16 bits. */
    @Test
    void readsTheColumnAndWritesItBack() throws Exception {
        byte[] bytes = {3, 7, -1, 0, 42};
        PacketBuffer in = sent(-5, 1200, true, 0x8001, bytes);
        byte[] wire = ByteBufUtil.getBytes(in.copy());

        ChunkDataPacket packet = new ChunkDataPacket();
        packet.read(in);
        assertEquals(-5, packet.getChunkX());
        assertEquals(1200, packet.getChunkZ());
        assertTrue(packet.isFullChunk());
        assertEquals(0x8001, packet.getBitMask());
        assertArrayEquals(bytes, packet.getDataBytes());
        assertEquals(0, in.readableBytes());

        PacketBuffer out = new PacketBuffer(Unpooled.buffer());
        packet.write(out);
        assertArrayEquals(wire, ByteBufUtil.getBytes(out));

        // a section update is not a whole column
        ChunkDataPacket update = new ChunkDataPacket();
        update.read(sent(-5, 1200, false, 0x0001, bytes));
        assertFalse(update.isFullChunk());
    }

    /**
     * Per section two bytes a block id and half a byte of block light for each of its 4096 blocks,
     * another half byte of sky light where there is sky, and 256 biome bytes for a whole column.
     */
    @Test
    void dataSizeFollowsTheLayout() {
        assertEquals(0, ChunkDataPacket.dataSize(0, true, false));
        assertEquals(256, ChunkDataPacket.dataSize(0, true, true));
        assertEquals(8192 + 2048 + 2048 + 256, ChunkDataPacket.dataSize(1, true, true));
        assertEquals(3 * (8192 + 2048), ChunkDataPacket.dataSize(3, false, false));
    }
}
