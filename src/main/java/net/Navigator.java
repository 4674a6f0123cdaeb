package net;

import java.io.IOException;

/**
 * A status change of one entity: its id and a one-byte code the client acts on.
 */
public class Navigator implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private byte opCode;

    public Navigator() {
    }

    public Navigator(Entity4 entity, byte opCode) {
        this.entityId = entity.getEntityId();
        this.opCode = opCode;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.entityId = PacketBufferHelper.readInt(buffer);
        this.opCode = PacketBufferHelper.readByte(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeInt(buffer, this.entityId);
        PacketBufferHelper.writeByte(buffer, this.opCode);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        handler.visit(this);
    }

    /**
     * The entity in the given world the status is for.
     */
    public Entity7 findPath(World2 world) {
        return (Entity7) WorldBridge.getEntityById(world, this.entityId);
    }

    public byte getSpeed() {
        return this.opCode;
    }
}
