package net;

import java.io.IOException;

/** The data of the block entity at a spot; the action says which kind it is. */
public class UpdateTileEntityPacket implements BufferSerializer<PacketVisitor> {
    private GridPosition pos;
    private int action;
    private NbtCompound nbt;

    public UpdateTileEntityPacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.pos = buf.getRegistry();
        this.action = buf.getReadableCount();
        this.nbt = buf.readBlockPos();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.setRegistry(this.pos);
        buf.withCapacity(this.action);
        buf.writeBlockPos(this.nbt);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public GridPosition getPos() {
        return this.pos;
    }

    public int getAction() {
        return this.action;
    }

    public NbtCompound getNbt() {
        return this.nbt;
    }
}
