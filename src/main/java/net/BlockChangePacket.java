package net;

import java.io.IOException;

/** One block changed: where it is and what it is now. */
public class BlockChangePacket implements BufferSerializer<PacketVisitor> {
    private GridPosition pos;
    private BlockState2 blockState;

    public BlockChangePacket() {
    }

    /** The block at that spot of the world as it is now. */
    public BlockChangePacket(World world, GridPosition pos) {
        this.pos = pos;
        this.blockState = WorldFacade.getBlockState(world, pos);
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.pos = buf.getRegistry();
        this.blockState = Block.getStateById(buf.getReadableCount());
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.setRegistry(this.pos);
        buf.withCapacity(Block.getStateId(this.blockState));
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public GridPosition getPos() {
        return this.pos;
    }

    public BlockState2 getBlockState() {
        return this.blockState;
    }
}
