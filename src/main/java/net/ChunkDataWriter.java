/*
 * Packet handler that re-encodes a packet's block position through BlockPosUtil; the order of the
 * three writes fixes the field layout a reader must follow.
 */
package net;

class ChunkDataWriter
implements PacketHandler {
    final ChunkManager manager;

    ChunkDataWriter(ChunkManager manager) {
        this.manager = manager;
    }

    // Replaces the block position with an int, a byte and an int
    @Override
    public void run(Packet3 packet) throws Exception {
        BlockPos blockPos2 = (BlockPos)ActionHelper.read(packet, DataKey.BLOCK_POS);
        ActionHelper.write(packet, DataKey.INT, IntCodec.boxInt(BlockPosUtil.getDepth(blockPos2)));
        // The byte cast keeps only the low eight bits, so a height of 300 is written as 44.
        ActionHelper.write(packet, DataKey.BYTE, ByteCodec.boxByte((byte) BlockPosUtil.getHeight(blockPos2)));
        ActionHelper.write(packet, DataKey.INT, IntCodec.boxInt(BlockPosUtil.getCount(blockPos2)));
    }
}
