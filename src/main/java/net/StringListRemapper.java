package net;

/**
 * A byte field, then what StringListCodec reads and writes itself.
 */
class StringListRemapper extends Logger2 {
    StringListRemapper() {
    }

    @Override
    public void register() {
        this.map(DataKey.BYTE);
        this.handler(new StringListCodec(this));
    }
}
