package net;

import java.io.IOException;

/** Moves an entity by a small step, in 32nds of a block, and may turn it (in 256ths of a turn). */
public class EntityMovePacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private byte deltaX;
    private byte deltaY;
    private byte deltaZ;
    private byte yaw;
    private byte pitch;
    private boolean onGround;
    private boolean rotating;

    public EntityMovePacket() {
    }

    public EntityMovePacket(int entityId, byte deltaX, byte deltaY, byte deltaZ, byte yaw, byte pitch, boolean onGround, boolean rotating) {
        this.entityId = entityId;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.deltaZ = deltaZ;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
        this.rotating = rotating;
    }

    /** The entity moved, or null. */
    public Entity4 getEntity(World2 world) {
        return WorldBridge.getEntityById(world, this.entityId);
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.deltaX = buf.readByte();
        this.deltaY = buf.readByte();
        this.deltaZ = buf.readByte();
        this.yaw = buf.readByte();
        this.pitch = buf.readByte();
        this.onGround = buf.readBoolean();
        this.rotating = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.writeByte(this.deltaX);
        buf.writeByte(this.deltaY);
        buf.writeByte(this.deltaZ);
        buf.writeByte(this.yaw);
        buf.writeByte(this.pitch);
        buf.writeBoolean(this.onGround);
        buf.writeBoolean(this.rotating);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public byte getDeltaX() {
        return this.deltaX;
    }

    public byte getDeltaY() {
        return this.deltaY;
    }

    public byte getDeltaZ() {
        return this.deltaZ;
    }

    public byte getYaw() {
        return this.yaw;
    }

    public byte getPitch() {
        return this.pitch;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public boolean hasRotation() {
        return this.rotating;
    }
}
