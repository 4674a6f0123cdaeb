/*
 * Registers an UNSIGNED_BYTE, one mapKey field and the owner's item array handler created for that
 * same mapKey.
 */
package net;

class MapLoadTask extends Logger2 {
    final ItemCallbacks owner;
    final PacketField mapKey;

    MapLoadTask(ItemCallbacks owner, PacketField mapKey) {
        this.owner = owner;
        this.mapKey = mapKey;
    }

    @Override
    public void run() {
        this.register(PacketField.UNSIGNED_BYTE);
        this.register(this.mapKey);
        this.register(this.owner.createItemArrayHandler(this.mapKey));
    }
}
