/*
 * Registers three FLOAT mappings, two DOUBLE mappings and a BYTE mapping, then a SlotResetter
 * built with this instance.
 */
package net;

final class WorldRules extends Logger2 {
    WorldRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.FLOAT);
        this.map(PacketField.FLOAT);
        this.map(PacketField.FLOAT);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.BYTE);
        this.handler(new SlotResetter(this));
    }
}
