// Stand-in for the NBT library's ListTag (the served NBT 1.0 lacks this package): type 9 of the
// binary format, unnamed tags of one type. Own code, written from the callers and the format.
package com.github.steveice10.opennbt.tag.builtin;

import com.github.steveice10.opennbt.NBTIO;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListTag extends Tag implements Iterable<Tag> {
    private List<Tag> value;

    public ListTag(String name) {
        super(name);
        this.value = new ArrayList<Tag>();
    }

    @Override
    public int getId() {
        return 9;
    }

    // The live list: changes to it change the tag.
    @Override
    public List<Tag> getValue() {
        return this.value;
    }

    public void setValue(List<Tag> value) {
        this.value = new ArrayList<Tag>(value);
    }

    public boolean add(Tag tag) {
        return this.value.add(tag);
    }

    public int size() {
        return this.value.size();
    }

    @Override
    public Iterator<Tag> iterator() {
        return this.value.iterator();
    }

    @Override
    public void read(DataInput in) throws IOException {
        int id = in.readUnsignedByte();
        int count = in.readInt();
        this.value = new ArrayList<Tag>();
        for (int i = 0; i < count; i++) {
            Tag tag = NBTIO.createTag(id, "");
            tag.read(in);
            this.value.add(tag);
        }
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(this.value.isEmpty() ? 0 : this.value.get(0).getId());
        out.writeInt(this.value.size());
        for (Tag tag : this.value) {
            tag.write(out);
        }
    }

    @Override
    public ListTag clone() {
        ListTag copy = new ListTag(getName());
        for (Tag tag : this.value) {
            copy.add(tag.clone());
        }
        return copy;
    }
}
