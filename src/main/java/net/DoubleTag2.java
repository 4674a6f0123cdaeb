/*
 * A tag that holds a double with type id 6. It writes and reads itself through data streams and
 * offers floored integer views of its value. Equality and hashing build on Tag2's type-id checks.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag2 extends NumericTag {
    private double value;

    DoubleTag2() {
    }

    public DoubleTag2(double value) {
        this.value = value;
    }

    @Override
    void write(DataOutput dataoutput) throws IOException {
        DataOutputUtil.writeDouble(dataoutput, this.value);
    }

    @Override
    void load(DataInput datainput, int i, ReadLimiter nbtreadlimiter) throws IOException {
        // Reports 128 to the read limiter before the eight-byte double is read.
        ValueSetHelper.applyLong(nbtreadlimiter, 128L);
        this.value = DataInputUtil.readDouble(datainput);
    }

    @Override
    public byte getTypeId() {
        return 6;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderHelper.appendDouble(StringBuilderHelper.appendString(new StringBuilder(), ""), this.value);
        return StringBuilderHelper.appendString(builder, "").toString();
    }

    @Override
    public Tag2 copy() {
        return new DoubleTag2(this.value);
    }

    @Override
    public boolean equals(Object object) {
        if (super.equals(object)) {
            DoubleTag2 nbttagdouble = (DoubleTag2) object;
            return this.value == nbttagdouble.value;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long bits = DoubleUtils.toLongBits(this.value);
        // Folds the 64 bits into 32 by XOR of the high and low halves, then XORs in the type id 6.
        return super.hashCode() ^ (int) (bits ^ bits >>> 32);
    }

    @Override
    public long asLong() {
        // Floors rather than truncates, so -1.5 becomes -2 where a plain cast would give -1.
        return (long) Math.floor(this.value);
    }

    @Override
    public int asInt() {
        return MathUtil.floorInt(this.value);
    }

    @Override
    public short asShort() {
        // Keeps the low 16 bits of the floored int: 70000.7 floors to 70000, and 70000 & 0xffff is
        // 4464.
        return (short) (MathUtil.floorInt(this.value) & '\uffff');
    }

    @Override
    public byte asByte() {
        // Keeps the low 8 bits: 300.2 floors to 300 and 300 & 255 is 44, while 200.0 gives 200,
        // which the cast turns into -56.
        return (byte) (MathUtil.floorInt(this.value) & 255);
    }

    @Override
    public double asDouble() {
        return this.value;
    }

    @Override
    public float asFloat() {
        return (float) this.value;
    }
}
