/*
 * Registers STRING, UUID, STRING and BOOLEAN mappings, then a CounterUpdater and a
 * MovementPostHandler, each constructed with this instance.
 */
package net;

final class MovementRules extends Logger2 {
    MovementRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.STRING);
        this.map(PacketField.UUID);
        this.map(PacketField.STRING);
        this.map(PacketField.BOOLEAN);
        this.handler(new CounterUpdater(this));
        this.handler(new MovementPostHandler(this));
    }
}
