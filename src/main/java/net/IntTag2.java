/*
 * A tag holding one int, with type id 3. It is written as four bytes, and load charges 96 to the
 * read limiter before reading. The numeric getters convert the value with Java's cast rules.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntTag2 extends NumericTag {
    private int value;

    IntTag2() {
    }

    public IntTag2(int value) {
        this.value = value;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeInt(this.value);
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        ValueSetHelper.applyLong(limiter, 96L);
        this.value = input.readInt();
    }

    @Override
    public byte getTypeId() {
        return 3;
    }

    @Override
    public String toString() {
        return this.value + "";
    }

    @Override
    public Tag2 copy() {
        return new IntTag2(this.value);
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && this.value == ((IntTag2) object).value;
    }

    @Override
    public int hashCode() {
        // XOR with the base hash, so equal values in equal tags hash alike.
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
        // Narrowing keeps the low bits: 70000 gives 4464.
        return (short) this.value;
    }

    @Override
    public byte asByte() {
        // Narrowing keeps the low byte: 300 gives 44.
        return (byte) this.value;
    }

    @Override
    public double asDouble() {
        return (double) this.value;
    }

    @Override
    public float asFloat() {
        // Exact only up to 2^24; 16777217 becomes 16777216.0.
        return (float) this.value;
    }
}
