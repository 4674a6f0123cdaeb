package net;

/**
 * A sound packet of a protocol that keeps its sound ids: the VarInt id is copied as it is.
 */
class SoundRemapper extends Logger2 {
    final Registry4 protocol;

    SoundRemapper(Registry4 protocol) {
        this.protocol = protocol;
    }

    @Override
    public void register() {
        this.map(DataKey.VAR_INT);
    }
}
