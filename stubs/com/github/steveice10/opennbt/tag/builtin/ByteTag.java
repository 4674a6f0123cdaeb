// Stand-in for the NBT library's ByteTag (the served NBT 1.0 lacks this package): type 1 of the
// binary format. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class ByteTag extends Tag {
    private byte value;

    public ByteTag(String name) {
        this(name, (byte) 0);
    }

    public ByteTag(String name, byte value) {
        super(name);
        this.value = value;
    }

    @Override
    public int getId() {
        return 1;
    }

    @Override
    public Byte getValue() {
        return this.value;
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value = in.readByte();
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(this.value);
    }

    @Override
    public ByteTag clone() {
        return new ByteTag(getName(), this.value);
    }
}
