package net;

import java.util.UUID;

/**
 * The player of one connection as its session keeps it: the uuid is known once the player has
 * joined, and by it the player is found in a world.
 */
public class SessionHolder extends StorageHolder {
    private UUID uuid;

    public SessionHolder(Session session) {
        super(session);
    }

    public Session getSession() {
        return this.getStorage();
    }

    public boolean isActive() {
        return this.uuid != null;
    }

    public UUID uuid() {
        return this.uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public Entity4 find(WorldGenContext world) {
        return world.getEntityByUuid(this.uuid);
    }
}
