/*
 * A tag holding one 16-bit value. It is written and read as two big-endian bytes through
 * DataOutput and DataInput, printed with an "s" suffix, and has type id 2. The as* conversions
 * widen or cast the value, so asByte keeps only the low eight bits: 300 gives 44.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortTag2 extends NumericTag {
    private short value;

    ShortTag2() {
    }

    public ShortTag2(short value) {
        this.value = value;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeShort(this.value);
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        ValueSetHelper.applyLong(limiter, 80L);
        this.value = input.readShort();
    }

    @Override
    public byte getTypeId() {
        return 2;
    }

    @Override
    public String toString() {
        return this.value + "s";
    }

    @Override
    public Tag2 copy() {
        return new ShortTag2(this.value);
    }

    @Override
    public boolean equals(Object object) {
        // Because && short-circuits, the cast runs only after super.equals has returned true.
        return super.equals(object) && this.value == ((ShortTag2) object).value;
    }

    @Override
    public int hashCode() {
        // The short is sign-extended before the XOR, so a value of -1 becomes 0xFFFFFFFF and flips
        // every bit of the parent's hash.
        return super.hashCode() ^ this.value;
    }

    @Override
    public long asLong() {
        return (long) this.value;
    }

    @Override
    public int asInt() {
        return (int) this.value;
    }

    @Override
    public short asShort() {
        return (short) this.value;
    }

    @Override
    public byte asByte() {
        return (byte) this.value;
    }

    @Override
    public double asDouble() {
        return (double) this.value;
    }

    @Override
    public float asFloat() {
        return (float) this.value;
    }
}
