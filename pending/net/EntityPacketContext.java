package net;

/**
 * A VarInt, then what ItemStackHandler reads and writes itself.
 */
class EntityPacketContext extends Logger2 {
    EntityPacketContext() {
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
        this.handler(new ItemStackHandler(this));
    }
}
