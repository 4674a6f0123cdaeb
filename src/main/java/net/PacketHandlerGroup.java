package net;

/**
 * The entity teleport packet: the entity id, its position as three ints in 1/32 units, then yaw and pitch bytes. EntityTeleportHandler moves an entity the connection tracks.
 */
class PacketHandlerGroup extends Logger2 {
    PacketHandlerGroup() {
    }

    @Override
    public void register() {
        this.map(PacketField.INT);
        this.map(PacketField.INT);
        this.map(PacketField.INT);
        this.map(PacketField.INT);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.handler(new EntityTeleportHandler(this));
    }
}
