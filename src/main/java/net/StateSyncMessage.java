package net;

import java.io.IOException;

/**
 * What the player does with its own entity (EntityActionKind), with a number for it (the horse jump's strength). It travels
 * as the player's entity id, the action, then the number (first-commit ActionTask reads the action as the second var-int).
 */
public class StateSyncMessage implements BufferSerializer<PacketListener2> {
    private int entityId;
    private EntityActionKind action;
    private int index;

    public StateSyncMessage() {
    }

    public StateSyncMessage(int entityId, EntityActionKind action, int index) {
        this.entityId = entityId;
        this.action = action;
        this.index = index;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.action = (EntityActionKind) buf.readEnum(EntityActionKind.class);
        this.index = buf.getReadableCount();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        buf.writeEnum(this.action);
        buf.withCapacity(this.index);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleEntityAction(this);
    }

    public EntityActionKind getAction() {
        return this.action;
    }

    public int getIndex() {
        return this.index;
    }
}
