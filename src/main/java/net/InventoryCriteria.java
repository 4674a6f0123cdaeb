/*
 * Maps a VAR_INT, adds inventory and entity-data handlers, then maps a string, a position and a
 * byte.
 */
package net;

final class InventoryCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.handler(new InventoryHandler(this));
        this.handler(new EntityDataHandler(this));
        this.map(PacketField.STRING);
        this.map(PacketField.POSITION);
        this.map(PacketField.BYTE);
    }
}
