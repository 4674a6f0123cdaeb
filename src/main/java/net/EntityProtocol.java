package net;

/**
 * An entity spawn: the entity id, a short, the position as three ints and three bytes, which SpawnEntityPacketHandler reads.
 */
class EntityProtocol extends Logger2 {
    EntityProtocol() {
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.map(DataKey.SHORT);
        this.map(DataKey.INT);
        this.map(DataKey.INT);
        this.map(DataKey.INT);
        this.map(DataKey.BYTE);
        this.map(DataKey.BYTE);
        this.map(DataKey.BYTE);
        this.handler(new SpawnEntityPacketHandler(this));
    }
}
