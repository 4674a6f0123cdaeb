/*
 * Registers TEXT and BYTE mappings, an INT paired with BYTE through mapTo, BOOLEAN and POSITION
 * mappings, then a StatusEffectHandler2.
 */
package net;

final class ItemRules extends Logger2 {
    ItemRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.TEXT);
        this.map(PacketField.BYTE);
        this.mapTo(PacketField.INT, PacketField.BYTE);
        this.map(PacketField.BOOLEAN);
        this.map(PacketField.POSITION);
        this.handler(new StatusEffectHandler2(this));
    }
}
