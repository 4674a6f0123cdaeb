/*
 * Keeps named tags in one hash map and reads and writes them in a tag stream. Each entry is a type
 * byte, then the name, then the tag's payload, and a zero byte closes the compound. Setters wrap a
 * value in the matching tag. Getters check the stored tag's type before casting, so a wrong or
 * missing name yields a default instead of a cast error. merge and copy recurse into nested tags.
 */
package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A compound tag: named tags of any type. The getters give 0, an empty value or an empty tag
 * when the name is missing or holds a tag of another type.
 */
public class NbtCompound extends Tag2 {
    /**
     * Numeric getters pass this type to accept any NumericTag and convert it to the width asked
     * for. For example, an int tag read through getByte comes back via asByte.
     */
    private static final int NUMBER = 99;

    /**
     * A HashMap, so the order of entries in write and toString is not fixed.
     */
    private final Map<String, Tag2> tags = new HashMap<>();

    public NbtCompound() {
    }

    /**
     * A compound holding one string.
     */
    public static NbtCompound create(String name, String value) {
        NbtCompound compound = new NbtCompound();
        compound.setString(name, value);
        return compound;
    }

    /**
     * Returns the live map, not a copy, so changes made through it change the compound.
     */
    public static Map<String, Tag2> getTagMap(NbtCompound compound) {
        return compound.tags;
    }

    @Override
    void write(DataOutput output) throws IOException {
        // For each entry, the type byte goes first, then the name, then the tag's payload.
        for (Map.Entry<String, Tag2> entry : this.tags.entrySet()) {
            Tag2 tag = entry.getValue();
            output.writeByte(tag.getTypeId());
            if (tag.getTypeId() != 0) {
                output.writeUTF(entry.getKey());
                tag.write(output);
            }
        }
        // This zero byte is the end marker that the read loop in load stops on.
        output.writeByte(0);
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        // Clearing first makes load replace the current contents rather than add to them.
        this.tags.clear();
        byte type;
        while ((type = input.readByte()) != 0) {
            String name = input.readUTF();
            // When createFromId gives no tag for the type byte, the read stops with an
            // IOException.
            Tag2 tag = createFromId(type);
            if (tag == null) {
                throw new IOException("Unknown tag type " + type);
            }
            // Nested tags are loaded one level deeper and share the same limiter.
            tag.load(input, depth + 1, limiter);
            // If a name repeats in the stream, the later tag replaces the earlier one.
            this.tags.put(name, tag);
        }
    }

    @Override
    public byte getTypeId() {
        // 10 is the type id that getCompound and getOrCreateCompound test for.
        return 10;
    }

    public Set<String> getKeys() {
        return this.tags.keySet();
    }

    public boolean hasKey(String name) {
        return this.tags.containsKey(name);
    }

    /**
     * Whether the name holds a tag of that type; type 99 stands for any number.
     */
    public boolean hasKeyOfType(String name, int type) {
        Tag2 tag = this.tags.get(name);
        // A missing name gives false. Type 99 matches any NumericTag, whatever its own id.
        return tag != null && (tag.getTypeId() == type || type == NUMBER && tag instanceof NumericTag);
    }

    public boolean hasString(String name) {
        // 8 is the type id for which getString casts the tag to StringTag2.
        return this.hasKeyOfType(name, 8);
    }

    public void remove(String name) {
        this.tags.remove(name);
    }

    @Override
    public boolean isEmpty() {
        return this.tags.isEmpty();
    }

    public Tag2 getTag(String name) {
        return this.tags.get(name);
    }

    public void setTag(String name, Tag2 tag) {
        this.tags.put(name, tag);
    }

    public void setByte(String name, byte value) { this.tags.put(name, new ByteTag2(value)); }
    public void setShort(String name, short value) { this.tags.put(name, new ShortTag2(value)); }
    public void setInt(String name, int value) { this.tags.put(name, new IntTag2(value)); }
    public void setLong(String name, long value) { this.tags.put(name, new LongTag2(value)); }
    public void setFloat(String name, float value) { this.tags.put(name, new FloatTag2(value)); }
    public void setDouble(String name, double value) { this.tags.put(name, new DoubleTag2(value)); }
    public void setString(String name, String value) { this.tags.put(name, new StringTag2(value)); }
    public void setByteArray(String name, byte[] value) { this.tags.put(name, new ByteArrayTag2(value)); }
    public void setIntArray(String name, int[] value) { this.tags.put(name, new IntArrayTag2(value)); }

    public void setBoolean(String name, boolean value) {
        // Stored as a byte tag holding 1 or 0. getBoolean reads it back by comparing the byte to
        // 0.
        this.setByte(name, (byte) (value ? 1 : 0));
    }

    private NumericTag number(String name) {
        // Returns null when the name is missing or holds a non-numeric tag, and each numeric
        // getter turns that null into 0.
        return this.hasKeyOfType(name, NUMBER) ? (NumericTag) this.tags.get(name) : null;
    }

    public byte getByte(String name) {
        NumericTag tag = this.number(name);
        return tag == null ? 0 : tag.asByte();
    }

    public boolean getBoolean(String name) {
        return this.getByte(name) != 0;
    }

    public byte getBytePrimitive(String name) {
        return this.getByte(name);
    }

    public short getShort(String name) {
        NumericTag tag = this.number(name);
        return tag == null ? 0 : tag.asShort();
    }

    public int getInt(String name) {
        NumericTag tag = this.number(name);
        return tag == null ? 0 : tag.asInt();
    }

    public long getLong(String name) {
        NumericTag tag = this.number(name);
        return tag == null ? 0L : tag.asLong();
    }

    public float getFloat(String name) {
        NumericTag tag = this.number(name);
        return tag == null ? 0.0F : tag.asFloat();
    }

    public double getDouble(String name) {
        NumericTag tag = this.number(name);
        return tag == null ? 0.0D : tag.asDouble();
    }

    public Integer getInteger(String name, Integer defaultValue) {
        // The default is used only when no numeric tag is stored. A stored 0 returns 0, not the
        // default.
        return this.hasKeyOfType(name, NUMBER) ? Integer.valueOf(this.getInt(name)) : defaultValue;
    }

    public Long getLong(String name, Long defaultValue) {
        return this.hasKeyOfType(name, NUMBER) ? Long.valueOf(this.getLong(name)) : defaultValue;
    }

    public String getString(String name) {
        // A missing or non-string name gives "". Use the two-argument form to tell that apart from
        // a stored empty string.
        return this.hasString(name) ? ((StringTag2) this.tags.get(name)).getString() : "";
    }

    public String getString(String name, String defaultValue) {
        return this.hasString(name) ? this.getString(name) : defaultValue;
    }

    public byte[] getByteArray(String name) {
        // When the name is absent, a new empty array is returned and nothing is stored.
        return this.hasKeyOfType(name, 7) ? ((ByteArrayTag2) this.tags.get(name)).getData() : new byte[0];
    }

    public int[] getIntArray(String name) {
        return this.hasKeyOfType(name, 11) ? ((IntArrayTag2) this.tags.get(name)).getIntArray() : new int[0];
    }

    public NbtCompound getCompound(String name) {
        // A missing name yields a new empty compound that is not stored, so changes to it do not
        // reach this compound. Use getOrCreateCompound to keep one.
        return this.hasKeyOfType(name, 10) ? (NbtCompound) this.tags.get(name) : new NbtCompound();
    }

    public NbtCompound getChild(String name) {
        return this.getCompound(name);
    }

    /**
     * The compound under that name, after storing the one given there when there is none.
     */
    public NbtCompound getOrCreateCompound(String name, NbtCompound defaultValue) {
        // A name that holds a tag of another type is overwritten here with defaultValue itself,
        // not a copy of it.
        if (!this.hasKeyOfType(name, 10)) {
            this.tags.put(name, defaultValue);
        }
        return (NbtCompound) this.tags.get(name);
    }

    /**
     * The list under that name; an empty list when there is none.
     */
    public NbtList getList(String name, int type) {
        Tag2 tag = this.tags.get(name);
        // A new empty list that is not stored is returned when no list is stored under the name.
        return tag instanceof NbtList ? (NbtList) tag : new NbtList();
    }

    /**
     * Copies the other's tags in; compounds under the same name are merged in turn.
     */
    public void merge(NbtCompound other) {
        for (Map.Entry<String, Tag2> entry : other.tags.entrySet()) {
            Tag2 tag = entry.getValue();
            // For example, this {a:{x:1}} merged with {a:{y:2},b:3} gives {a:{x:1,y:2},b:3}. If
            // this held an int under a, the other's compound would replace it.
            if (tag instanceof NbtCompound && this.hasKeyOfType(entry.getKey(), 10)) {
                // getCompound returns the stored compound here, because the type was just checked,
                // so the nested merge changes this compound in place.
                this.getCompound(entry.getKey()).merge((NbtCompound) tag);
            } else {
                // The tag is copied, so later changes to the other compound do not show here.
                this.tags.put(entry.getKey(), tag.copy());
            }
        }
    }

    public Tag2 getTags() {
        // Unlike getTagMap, this returns a deep copy rather than the live map.
        return this.copy();
    }

    @Override
    public Tag2 copy() {
        NbtCompound copy = new NbtCompound();
        for (Map.Entry<String, Tag2> entry : this.tags.entrySet()) {
            // Each value is copied too, so the copy shares no tags with this compound.
            copy.tags.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, Tag2> entry : this.tags.entrySet()) {
            // The builder holds only "{" until the first entry, so a comma goes before every entry
            // except the first.
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append(entry.getKey()).append(':').append(entry.getValue());
        }
        return builder.append('}').toString();
    }

    @Override
    public boolean equals(Object other) {
        // The tag maps are compared as maps, so the order of entries does not matter.
        return super.equals(other) && this.tags.equals(((NbtCompound) other).tags);
    }

    @Override
    public int hashCode() {
        // Mixes in the map's hash so that compounds whose maps are equal give equal hashes.
        return super.hashCode() ^ this.tags.hashCode();
    }
}
