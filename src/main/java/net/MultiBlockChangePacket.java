package net;

import java.io.IOException;

/**
 * Several blocks of one chunk column changed. Each block's spot in the column is packed into a
 * short as the server keeps it: x in bits 12-15, z in bits 8-11, y in bits 0-7.
 */
public class MultiBlockChangePacket implements BufferSerializer<PacketVisitor> {
    private int chunkX;
    private int chunkZ;
    private BlockUpdateData[] changedBlocks;

    public MultiBlockChangePacket() {
    }

    /** The first count of the chunk's changed spots, each packed as the server keeps them, with the states they now hold. */
    public MultiBlockChangePacket(int count, short[] offsets, Chunk2 chunk) {
        this.chunkX = chunk.chunkX;
        this.chunkZ = chunk.chunkZ;
        this.changedBlocks = new BlockUpdateData[count];
        for (int i = 0; i < count; ++i) {
            short offset = offsets[i];
            GridPosition pos = new GridPosition((offset >> 12 & 15) + this.chunkX * 16, offset & 255, (offset >> 8 & 15) + this.chunkZ * 16);
            this.changedBlocks[i] = new BlockUpdateData(pos, chunk.getBlockStateAt(pos));
        }
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.chunkX = buf.readInt();
        this.chunkZ = buf.readInt();
        this.changedBlocks = new BlockUpdateData[buf.getReadableCount()];
        for (int i = 0; i < this.changedBlocks.length; ++i) {
            short offset = buf.readShort();
            GridPosition pos = new GridPosition((offset >> 12 & 15) + this.chunkX * 16, offset & 255, (offset >> 8 & 15) + this.chunkZ * 16);
            this.changedBlocks[i] = new BlockUpdateData(pos, Block.getStateById(buf.getReadableCount()));
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeInt(this.chunkX);
        buf.writeInt(this.chunkZ);
        buf.withCapacity(this.changedBlocks.length);
        for (BlockUpdateData data : this.changedBlocks) {
            GridPosition pos = data.getPos();
            int x = BlockPosUtil.getX(pos) - this.chunkX * 16;
            int z = BlockPosUtil.getZ(pos) - this.chunkZ * 16;
            buf.writeShort(x << 12 | z << 8 | BlockPosUtil.getY(pos));
            buf.withCapacity(Block.getStateId(data.getBlockState()));
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public BlockUpdateData[] getChangedBlocks() {
        return this.changedBlocks;
    }
}
