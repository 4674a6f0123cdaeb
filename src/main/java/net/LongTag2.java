/*
 * A numeric tag holding one 64-bit long under type id 4. It is written and read as eight bytes
 * through DataOutput and DataInput, and its narrowing accessors truncate the way Java casts do.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LongTag2 extends NumericTag {
    private long value;

    LongTag2() {
    }

    public LongTag2(long value) {
        this.value = value;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeLong(this.value);
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        // The limiter is handed 128 through ValueSetHelper before the eight bytes are read.
        ValueSetHelper.applyLong(limiter, 128L);
        this.value = input.readLong();
    }

    @Override
    public byte getTypeId() {
        return 4;
    }

    @Override
    public String toString() {
        // Appends an L suffix, e.g. 5 becomes "5L".
        return this.value + "L";
    }

    @Override
    public Tag2 copy() {
        return new LongTag2(this.value);
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && this.value == ((LongTag2) object).value;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Long.hashCode(this.value);
    }

    @Override
    public long asLong() {
        return this.value;
    }

    @Override
    public int asInt() {
        // Keeps the low 32 bits, e.g. 4294967297L (2^32 + 1) gives 1.
        return (int) this.value;
    }

    @Override
    public short asShort() {
        return (short) this.value;
    }

    @Override
    public byte asByte() {
        // Keeps the low 8 bits, e.g. 257L gives 1.
        return (byte) this.value;
    }

    @Override
    public double asDouble() {
        return (double) this.value;
    }

    @Override
    public float asFloat() {
        // Loses precision above 2^24 in magnitude; asDouble does the same above 2^53.
        return (float) this.value;
    }
}
