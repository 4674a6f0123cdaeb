/*
 * Registers a STRING mapping and a WindowClickHandler, then POSITION, BYTE, two POSITION, TEXT and
 * BOOLEAN mappings, followed by three handlers: PacketRelay2, AuthRequestHandler and GuardedTask,
 * each given this instance.
 */
package net;

final class InventoryRules extends Logger2 {
    InventoryRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.STRING);
        this.handler(new WindowClickHandler(this));
        this.map(PacketField.POSITION);
        this.map(PacketField.BYTE);
        this.map(PacketField.POSITION);
        this.map(PacketField.POSITION);
        this.map(PacketField.TEXT);
        this.map(PacketField.BOOLEAN);
        this.handler(new PacketRelay2(this));
        this.handler(new AuthRequestHandler(this));
        this.handler(new GuardedTask(this));
    }
}
