// Stand-in for the NBT library's LongTag (the served NBT 1.0 lacks this package): type 4 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class LongTag extends Tag {
    private long value;

    public LongTag(String name) {
        this(name, 0);
    }

    public LongTag(String name, long value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 4;
    }

    @Override
    public Long getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = in.readLong();
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeLong(this.value);
    }

    @Override
    public LongTag clone() {
        return new LongTag(getName(), this.value);
    }
}
