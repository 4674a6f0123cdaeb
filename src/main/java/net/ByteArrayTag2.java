/*
 * A tag that holds a byte array. It is written as an int length followed by the bytes and read
 * back the same way, after the read limiter is charged for the array's size. copy clones the
 * array, and equality and the hash combine the base tag's result with the array contents.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class ByteArrayTag2 extends Tag2 {
    private byte[] data;

    /**
     * Leaves data null until load fills it.
     */
    ByteArrayTag2() {
    }

    public ByteArrayTag2(byte[] data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeInt(this.data.length);
        output.write(this.data);
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        int length = input.readInt();
        // Charges 64 plus 8 per byte before allocating; for example, 100 bytes cost 864.
        ValueSetHelper.applyLong(limiter, 64L + 8L * length);
        this.data = new byte[length];
        input.readFully(this.data);
    }

    @Override
    public byte getTypeId() {
        return 7;
    }

    @Override
    public String toString() {
        return "[" + this.data.length + " bytes]";
    }

    @Override
    public Tag2 copy() {
        // Clones the array, so the copy and the original do not share bytes.
        return new ByteArrayTag2(this.data.clone());
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && Arrays.equals(this.data, ((ByteArrayTag2) object).data);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(this.data);
    }

    public byte[] getData() {
        return this.data;
    }
}
