/*
 * A tag holding an int array, with type id 11. write puts the length and then each element as a
 * four-byte int. load reads the same layout back, charging the read limiter before it allocates.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class IntArrayTag2 extends Tag2 {
    private int[] data;

    IntArrayTag2() {
    }

    public IntArrayTag2(int[] data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeInt(this.data.length);
        for (int value : this.data) {
            output.writeInt(value);
        }
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        int length = input.readInt();
        // The charge is 64 plus 32 per element, so three ints cost 64 + 96 = 160. A negative
        // length makes the allocation below throw NegativeArraySizeException.
        ValueSetHelper.applyLong(limiter, 64L + 32L * length);
        this.data = new int[length];
        for (int i = 0; i < length; i++) {
            this.data[i] = input.readInt();
        }
    }

    @Override
    public byte getTypeId() {
        return 11;
    }

    @Override
    public String toString() {
        return Arrays.toString(this.data);
    }

    @Override
    public Tag2 copy() {
        // The copy gets a cloned array, so changing one tag's ints leaves the other's alone.
        return new IntArrayTag2(this.data.clone());
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && Arrays.equals(this.data, ((IntArrayTag2) object).data);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Arrays.hashCode(this.data);
    }

    /**
     * The live array is returned, so writes to it change this tag.
     */
    public int[] getIntArray() {
        return this.data;
    }
}
