// Stand-in for the NBT library's Tag (the served NBT 1.0 lacks this package): base of the named
// tags. Own code, written from the callers and the NBT binary format.
package com.github.steveice10.opennbt.tag.builtin;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public abstract class Tag {
    // Set by reflection too (the text-form reader names each tag after reading it).
    private String name;

    protected Tag(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    // The type byte of the binary format.
    public abstract int getId();

    public abstract Object getValue();

    // Payload only; the type byte and the name are read and written by the caller.
    public abstract void read(DataInput in) throws IOException;

    public abstract void write(DataOutput out) throws IOException;

    @Override
    public abstract Tag clone();

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && Objects.equals(this.name, ((Tag) o).name)
                && Objects.deepEquals(getValue(), ((Tag) o).getValue());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(new Object[] {this.name, getValue()});
    }
}
