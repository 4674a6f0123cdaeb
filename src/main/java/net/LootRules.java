/*
 * Registers exactly two TEXT mappings, each transformed by Message.FORMATTER, and no handler.
 */
package net;

final class LootRules extends Logger2 {
    LootRules() {
    }

    @Override
    public void register() {
        this.mapTransformed(PacketField.TEXT, Message.FORMATTER);
        this.mapTransformed(PacketField.TEXT, Message.FORMATTER);
    }
}
