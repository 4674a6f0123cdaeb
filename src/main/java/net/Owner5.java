package net;

/**
 * The entity equipment packet: the entity id, the equipment slot and the item. The item is
 * rewritten (MapDataHandler2), a slot past the last equipment slot drops the packet
 * (ProtocolVersionGuard), and the item is kept as the entity's equipment (UuidPacketHandler).
 */
class Owner5 extends Logger2 {
    Owner5() {
    }

    @Override
    public void register() {
        this.map(DataKey.INTEGER);
        this.map(DataKey.SLOT_INDEX);
        this.map(ItemKeys.STACK);
        this.handler(new MapDataHandler2(this));
        this.handler(new ProtocolVersionGuard(this));
        this.handler(new UuidPacketHandler(this));
    }
}
