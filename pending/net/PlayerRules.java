/*
 * Registers a TEXT and a BYTE mapping, then a PlayerHandler built on this instance.
 */
package net;

final class PlayerRules extends Logger2 {
    PlayerRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.TEXT);
        this.map(PacketField.BYTE);
        this.handler(new PlayerHandler(this));
    }
}
