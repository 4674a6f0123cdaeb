package net;

import java.io.IOException;

/** An action of a block (a chest opening, a note played): two values for the block at a spot. */
public class BlockActionPacket implements BufferSerializer<PacketVisitor> {
    private GridPosition pos;
    private int data1;
    private int data2;
    private Block block;

    public BlockActionPacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.pos = buf.getRegistry();
        this.data1 = buf.getReadableCount();
        this.data2 = buf.getReadableCount();
        this.block = Block.getBlockById(buf.getReadableCount());
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.setRegistry(this.pos);
        buf.withCapacity(this.data1);
        buf.withCapacity(this.data2);
        buf.withCapacity(Block.getId(this.block));
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public GridPosition getPos() {
        return this.pos;
    }

    public int getData1() {
        return this.data1;
    }

    public int getData2() {
        return this.data2;
    }

    public Block getBlock() {
        return this.block;
    }
}
