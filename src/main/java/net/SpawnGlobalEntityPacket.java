package net;

import java.io.IOException;

/** Spawns an entity seen from everywhere (a lightning bolt); the position is in 32nds of a block. */
public class SpawnGlobalEntityPacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int type;

    public SpawnGlobalEntityPacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.type = buf.readByte();
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.writeByte(this.type);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public int getType() {
        return this.type;
    }
}
