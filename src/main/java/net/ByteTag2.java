/*
 * A tag that holds a single byte with type id 1. It writes and reads itself through data streams
 * and converts its value to each numeric width. copy builds a new tag with the same byte, and
 * equality and hashing add the byte to Tag2's type-id checks.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteTag2 extends NumericTag {
    private byte value;

    /**
     * Package-private no-argument constructor; the value stays 0 until load fills it.
     */
    ByteTag2() {
    }

    public ByteTag2(byte value) {
        this.value = value;
    }

    @Override
    void write(DataOutput dataoutput) throws IOException {
        DataOutputUtil.writeByte(dataoutput, this.value);
    }

    @Override
    void load(DataInput datainput, int i, ReadLimiter nbtreadlimiter) throws IOException {
        // Reports 72 to the read limiter before the single byte is read.
        ValueSetHelper.applyLong(nbtreadlimiter, 72L);
        this.value = DataInputUtil.readByte(datainput);
    }

    @Override
    public byte getTypeId() {
        return 1;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderHelper.appendInt(StringBuilderHelper.appendString(new StringBuilder(), ""), this.value);
        return StringBuilderHelper.appendString(builder, "").toString();
    }

    @Override
    public Tag2 copy() {
        return new ByteTag2(this.value);
    }

    @Override
    public boolean equals(Object object) {
        if (super.equals(object)) {
            // The cast follows Tag2.equals, which has already required a Tag2 whose getTypeId
            // matches this one's 1.
            ByteTag2 nbttagbyte = (ByteTag2) object;
            return this.value == nbttagbyte.value;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The type id 1 XOR the sign-extended byte: a value of 5 gives 4, and -1 gives -2.
        return super.hashCode() ^ this.value;
    }

    @Override
    public long asLong() {
        // Widening keeps the sign, so byte -1 becomes -1L.
        return (long) this.value;
    }

    @Override
    public int asInt() {
        return this.value;
    }

    @Override
    public short asShort() {
        return (short) this.value;
    }

    @Override
    public byte asByte() {
        return this.value;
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
