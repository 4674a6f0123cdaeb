/*
 * Registers a UUID mapping followed by four TEXT mappings, each passed through Message.FORMATTER
 * via mapTransformed.
 */
package net;

final class AudioRules extends Logger2 {
    AudioRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.UUID);
        this.mapTransformed(PacketField.TEXT, Message.FORMATTER);
        this.mapTransformed(PacketField.TEXT, Message.FORMATTER);
        this.mapTransformed(PacketField.TEXT, Message.FORMATTER);
        this.mapTransformed(PacketField.TEXT, Message.FORMATTER);
    }
}
