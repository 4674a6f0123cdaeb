package net;

/** A long value that can be set. */
public class LongValueBase {
    protected long value;
    public LongValueBase(long value) {
        this.value = value;
    }
    public void setValue(long value) {
        this.value = value;
    }
}
