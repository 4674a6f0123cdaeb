/*
 * Registers POSITION and TEXT mappings, a TEXT mapping transformed by Message.FORMATTER and
 * another POSITION, then a SignTextHandler and a RequestCounter.
 */
package net;

final class CombatRules extends Logger2 {
    CombatRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.POSITION);
        this.map(PacketField.TEXT);
        this.mapTransformed(PacketField.TEXT, Message.FORMATTER);
        this.map(PacketField.POSITION);
        this.handler(new SignTextHandler(this));
        this.handler(new RequestCounter(this));
    }
}
