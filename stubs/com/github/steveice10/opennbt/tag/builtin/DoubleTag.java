// Stand-in for the NBT library's DoubleTag (the served NBT 1.0 lacks this package): type 6 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class DoubleTag extends Tag {
    private double value;

    public DoubleTag(String name) {
        this(name, 0);
    }

    public DoubleTag(String name, double value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 6;
    }

    @Override
    public Double getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = in.readDouble();
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeDouble(this.value);
    }

    @Override
    public DoubleTag clone() {
        return new DoubleTag(getName(), this.value);
    }
}
