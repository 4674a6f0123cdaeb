package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A list tag: tags of one type in order. The type is taken from the first tag appended; a tag of
 * another type is not added. The getters give an empty value when the index is out of range or
 * holds a tag of another type.
 */
public class NbtList extends Tag2 {
    private List<Tag2> tagList = new ArrayList<>();
    private byte tagType = 0;

    public NbtList() {
    }

    @Override
    void write(DataOutput output) throws IOException {
        this.tagType = this.tagList.isEmpty() ? 0 : this.tagList.get(0).getTypeId();
        output.writeByte(this.tagType);
        output.writeInt(this.tagList.size());
        for (Tag2 tag : this.tagList) {
            tag.write(output);
        }
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        this.tagType = input.readByte();
        int count = input.readInt();
        if (this.tagType == 0 && count > 0) {
            throw new IOException("A list with entries needs an entry type");
        }
        this.tagList = new ArrayList<>(count);
        for (int i = 0; i < count; ++i) {
            Tag2 tag = createFromId(this.tagType);
            tag.load(input, depth + 1, limiter);
            this.tagList.add(tag);
        }
    }

    @Override
    public byte getTypeId() {
        return 9;
    }

    public int getTagType() {
        return this.tagType;
    }

    public void appendTag(Tag2 tag) {
        if (tag.getTypeId() == 0) {
            return;
        }
        if (this.tagType == 0) {
            this.tagType = tag.getTypeId();
        } else if (this.tagType != tag.getTypeId()) {
            return;
        }
        this.tagList.add(tag);
    }

    public void set(int index, Tag2 tag) {
        if (index >= 0 && index < this.tagList.size() && (this.tagType == 0 || this.tagType == tag.getTypeId())) {
            this.tagList.set(index, tag);
        }
    }

    public int tagCount() {
        return this.tagList.size();
    }

    public Tag2 get(int index) {
        return index >= 0 && index < this.tagList.size() ? this.tagList.get(index) : new EndTag2();
    }

    public NbtCompound getCompoundTagAt(int index) {
        Tag2 tag = this.get(index);
        return tag.getTypeId() == 10 ? (NbtCompound) tag : new NbtCompound();
    }

    public String getStringTagAt(int index) {
        Tag2 tag = this.get(index);
        return tag.getTypeId() == 8 ? ((StringTag2) tag).getString() : tag.toString();
    }

    @Override
    public boolean isEmpty() {
        return this.tagList.isEmpty();
    }

    @Override
    public Tag2 copy() {
        NbtList copy = new NbtList();
        copy.tagType = this.tagType;
        for (Tag2 tag : this.tagList) {
            copy.tagList.add(tag.copy());
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < this.tagList.size(); ++i) {
            if (i != 0) {
                builder.append(',');
            }
            builder.append(i).append(':').append(this.tagList.get(i));
        }
        return builder.append(']').toString();
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && this.tagType == ((NbtList) other).tagType && this.tagList.equals(((NbtList) other).tagList);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.tagList.hashCode();
    }
}
