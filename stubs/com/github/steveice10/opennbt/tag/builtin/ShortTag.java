// Stand-in for the NBT library's ShortTag (the served NBT 1.0 lacks this package): type 2 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ShortTag extends Tag {
    private short value;

    public ShortTag(String name) {
        this(name, (short) 0);
    }

    public ShortTag(String name, short value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 2;
    }

    @Override
    public Short getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = in.readShort();
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeShort(this.value);
    }

    @Override
    public ShortTag clone() {
        return new ShortTag(getName(), this.value);
    }
}
