package net;

import java.io.IOException;

/**
 * The player uses or attacks an entity; using it at a point also carries that point on the entity. The action travels as
 * 0 interact, 1 attack, 2 interact at a point (UseAction also holds the item use actions before INTERACT).
 */
public class UseEntityPacket implements BufferSerializer<PacketListener2> {
    private int entityId;
    private UseAction action;
    private Vec3 hitVec;

    public UseEntityPacket() {
    }

    public UseEntityPacket(Entity entity, UseAction action) {
        this.entityId = entity.getEntityId();
        this.action = action;
    }

    public UseEntityPacket(Entity entity, Vec3 hitVec) {
        this(entity, UseAction.INTERACT_AT);
        this.hitVec = hitVec;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.action = UseAction.values()[UseAction.INTERACT.ordinal() + buf.getReadableCount()];
        if (this.action == UseAction.INTERACT_AT) {
            this.hitVec = new Vec3(buf.readFloat(), buf.readFloat(), buf.readFloat());
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.withCapacity(this.action.ordinal() - UseAction.INTERACT.ordinal());
        if (this.action == UseAction.INTERACT_AT) {
            buf.writeFloat((float) this.hitVec.x);
            buf.writeFloat((float) this.hitVec.y);
            buf.writeFloat((float) this.hitVec.z);
        }
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleUseEntity(this);
    }

    /** The entity in that world, or null. */
    public Entity4 getEntity(World world) {
        return world.getEntityById(this.entityId);
    }

    public UseAction getAction() {
        return this.action;
    }

    public Vec3 getHitVec() {
        return this.hitVec;
    }
}
