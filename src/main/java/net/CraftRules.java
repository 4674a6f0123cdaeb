/*
 * Registers two INT mappings, then a CraftHandler constructed with this instance.
 */
package net;

final class CraftRules extends Logger2 {
    CraftRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.INT);
        this.map(PacketField.INT);
        this.handler(new CraftHandler(this));
    }
}
