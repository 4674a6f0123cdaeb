// Stand-in for the NBT library's LongArrayTag (the served NBT 1.0 lacks this package): type 12 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LongArrayTag extends Tag {
    private long[] value;

    public LongArrayTag(String name) {
        this(name, new long[0]);
    }

    public LongArrayTag(String name, long[] value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 12;
    }

    @Override
    public long[] getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = new long[in.readInt()];
        for (int i = 0; i < this.value.length; i++) {
            this.value[i] = in.readLong();
        }
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(this.value.length);
        for (long v : this.value) {
            out.writeLong(v);
        }
    }

    @Override
    public LongArrayTag clone() {
        return new LongArrayTag(getName(), this.value.clone());
    }
}
