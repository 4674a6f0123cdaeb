package net;

/**
 * An int field, then what EscapeKeyHandler reads and writes itself.
 */
class KeyRemapper extends Logger2 {
    KeyRemapper() {
    }

    @Override
    public void register() {
        this.map(DataKey.INT);
        this.handler(new EscapeKeyHandler(this));
    }
}
