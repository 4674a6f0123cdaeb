/*
 * Registers a UUID mapping followed by four TEXT mappings, each run through Message.FORMATTER with
 * mapTransformed.
 */
package net;

final class SoundRules extends Logger2 {
    SoundRules() {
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
