// Stand-in for the NBT library's CompoundTag (the served NBT 1.0 lacks this package): type 10 of
// the binary format, named tags keyed by their names. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import com.github.steveice10.opennbt.NBTIO;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag extends Tag implements Iterable<Tag> {
    private Map<String, Tag> value;

    public CompoundTag(String name) {
        super(name);
        this.value = new LinkedHashMap<String, Tag>();
    }

    @Override
    public int getId() {
        return 10;
    }

    // The live map: changes to it change the tag.
    @Override
    public Map<String, Tag> getValue() {
        return this.value;
    }

    public boolean contains(String name) {
        return this.value.containsKey(name);
    }

    public Tag get(String name) {
        return this.value.get(name);
    }

    // Stores the tag under its own name; returns the tag it replaced, or null.
    public Tag put(Tag tag) {
        return this.value.put(tag.getName(), tag);
    }

    public Tag remove(String name) {
        return this.value.remove(name);
    }

    public boolean isEmpty() {
        return this.value.isEmpty();
    }

    public int size() {
        return this.value.size();
    }

    @Override
    public Iterator<Tag> iterator() {
        return this.value.values().iterator();
    }

    @Override
    public void read(DataInput in) throws IOException {
        this.value.clear();
        for (int id; (id = in.readUnsignedByte()) != 0; ) {
            Tag tag = NBTIO.createTag(id, in.readUTF());
            tag.read(in);
            put(tag);
        }
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Tag tag : this.value.values()) {
            out.writeByte(tag.getId());
            out.writeUTF(tag.getName());
            tag.write(out);
        }
        out.writeByte(0);
    }

    @Override
    public CompoundTag clone() {
        CompoundTag copy = new CompoundTag(getName());
        for (Tag tag : this.value.values()) {
            copy.put(tag.clone());
        }
        return copy;
    }
}
