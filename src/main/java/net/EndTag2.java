/*
 * Writes no payload and reports type id 0, but still charges the read limiter when it is loaded.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * The tag that ends a compound's entries; it holds nothing.
 */
public class EndTag2 extends Tag2 {
    EndTag2() {
    }

    @Override
    void write(DataOutput output) throws IOException {
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        // Applies 64 to the limiter even though no bytes are read, so each end tag still counts
        // against it.
        ValueSetHelper.applyLong(limiter, 64L);
    }

    @Override
    public byte getTypeId() {
        return 0;
    }

    @Override
    public String toString() {
        return "END";
    }

    @Override
    public Tag2 copy() {
        // Nothing is held, so a fresh instance serves as the copy.
        return new EndTag2();
    }
}
