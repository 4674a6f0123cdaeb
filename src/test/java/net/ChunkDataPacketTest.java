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

    /**
     * Several whole columns at once (DataSource) travel as the first commit's bulk rewriter (ChunkCompressor.writeChunk)
     * reads them: whether sky light is sent, the count as a var-int, each column's position and mask, then each column's
     * bytes with no length before them, as many as dataSize gives for its mask.
     */
    @Test
    void severalColumnsTravelInTheRewritersOrder() throws Exception {
        PacketBuffer in = new PacketBuffer(Unpooled.buffer());
        in.writeBoolean(true);
        in.withCapacity(2);
        in.writeInt(-5);
        in.writeInt(1200);
        in.writeShort(0x8001);
        in.writeInt(7);
        in.writeInt(-3);
        in.writeShort(0x0004);
        byte[] first = new byte[ChunkDataPacket.dataSize(2, true, true)];
        first[first.length - 1] = 9;
        in.writeBytes(first);
        in.writeBytes(new byte[] {4});
        in.writeBytes(new byte[ChunkDataPacket.dataSize(1, true, true) - 1]);
        byte[] wire = ByteBufUtil.getBytes(in.copy());

        DataSource packet = new DataSource();
        packet.read(in);
        assertEquals("2 -5 1200 32769 9 7 -3 4 4 0", packet.getChunkCount() + " " + packet.getChunkX(0) + " " + packet.getChunkZ(0) + " "
                + packet.getMask(0) + " " + packet.getData(0)[first.length - 1] + " " + packet.getChunkX(1) + " " + packet.getChunkZ(1)
                + " " + packet.getMask(1) + " " + packet.getData(1)[0] + " " + in.readableBytes());
        PacketBuffer out = new PacketBuffer(Unpooled.buffer());
        packet.write(out);
        assertArrayEquals(wire, ByteBufUtil.getBytes(out));
    }
}
