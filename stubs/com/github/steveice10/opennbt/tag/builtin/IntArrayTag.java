// Stand-in for the NBT library's IntArrayTag (the served NBT 1.0 lacks this package): type 11 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class IntArrayTag extends Tag {
    private int[] value;

    public IntArrayTag(String name) {
        this(name, new int[0]);
    }

    public IntArrayTag(String name, int[] value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 11;
    }

    @Override
    public int[] getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = new int[in.readInt()];
        for (int i = 0; i < this.value.length; i++) {
            this.value[i] = in.readInt();
        }
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(this.value.length);
        for (int v : this.value) {
            out.writeInt(v);
        }
    }

    @Override
    public IntArrayTag clone() {
        return new IntArrayTag(getName(), this.value.clone());
    }
}
