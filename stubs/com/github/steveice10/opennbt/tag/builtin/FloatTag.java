// Stand-in for the NBT library's FloatTag (the served NBT 1.0 lacks this package): type 5 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class FloatTag extends Tag {
    private float value;

    public FloatTag(String name) {
        this(name, 0);
    }

    public FloatTag(String name, float value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 5;
    }

    @Override
    public Float getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = in.readFloat();
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeFloat(this.value);
    }

    @Override
    public FloatTag clone() {
        return new FloatTag(getName(), this.value);
    }
}
