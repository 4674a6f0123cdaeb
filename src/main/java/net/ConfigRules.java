/*
 * Registers two DOUBLE mappings and a BOOLEAN mapping, then a ValueWriter, the only handler here
 * built without this instance.
 */
package net;

final class ConfigRules extends Logger2 {
    ConfigRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.BOOLEAN);
        this.handler(new ValueWriter());
    }
}
