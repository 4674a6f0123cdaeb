/*
 * Registers a single TEXT mapping, then an NpcHandler given this instance.
 */
package net;

final class NpcRules extends Logger2 {
    NpcRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.TEXT);
        this.handler(new NpcHandler(this));
    }
}
