/*
 * Registers only a single mapTo call pairing INT with SHORT, and no handler.
 */
package net;

final class SpawnRules2 extends Logger2 {
    SpawnRules2() {
    }

    @Override
    public void register() {
        this.mapTo(PacketField.INT, PacketField.SHORT);
    }
}
