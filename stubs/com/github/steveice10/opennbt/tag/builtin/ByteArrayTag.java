// Stand-in for the NBT library's ByteArrayTag (the served NBT 1.0 lacks this package): type 7 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteArrayTag extends Tag {
    private byte[] value;

    public ByteArrayTag(String name) {
        this(name, new byte[0]);
    }

    public ByteArrayTag(String name, byte[] value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 7;
    }

    @Override
    public byte[] getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = new byte[in.readInt()];
        in.readFully(this.value);
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(this.value.length);
        out.write(this.value);
    }

    @Override
    public ByteArrayTag clone() {
        return new ByteArrayTag(getName(), this.value.clone());
    }
}
