package net;

import java.io.IOException;
import java.util.List;

/** The watched values of an entity: all of them, or those that changed. */
public class EntityMetadataPacket implements BufferSerializer<PacketVisitor> {
    private int entityId;
    private List watchedObjects;

    public EntityMetadataPacket() {
    }

    /** All the entity's values, or only the changed ones. */
    public EntityMetadataPacket(int entityId, Box watcher, boolean all) {
        this.entityId = entityId;
        this.watchedObjects = all ? watcher.getList() : watcher.getEntries();
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.entityId = buf.getReadableCount();
        this.watchedObjects = DataWatcherUtil.readList(buf);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.withCapacity(this.entityId);
        DataWatcherUtil.writeList(this.watchedObjects, buf);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public List getWatchedObjects() {
        return this.watchedObjects;
    }
}
