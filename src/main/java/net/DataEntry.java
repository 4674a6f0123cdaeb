/*
 * Holds three float angles and converts them to and from a three-element NBT float list. The list
 * constructor reads indexes 0, 1 and 2 into x, y and z, and getShape writes them back in that
 * order, so a round trip gives equal values.
 */
package net;

/**
 * Three angles in degrees (x, y, z), e.g. the pose of a part, as an entity's watched data holds
 * them; saved as a list of three floats.
 */
public class DataEntry {
    private final float x;
    private final float y;
    private final float z;

    public DataEntry(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public DataEntry(NbtList list) {
        this(readFloat(list, 0), readFloat(list, 1), readFloat(list, 2));
    }

    /**
     * Any element that is not a FloatTag2 reads as 0.0F instead of failing.
     */
    private static float readFloat(NbtList list, int index) {
        Tag2 tag = list.get(index);
        return tag instanceof FloatTag2 ? ((FloatTag2) tag).asFloat() : 0.0F;
    }

    public float getFirst() {
        return this.x;
    }

    public float getSecond() {
        return this.y;
    }

    public float getThird() {
        return this.z;
    }

    public NbtList getShape() {
        NbtList list = new NbtList();
        list.appendTag(new FloatTag2(this.x));
        list.appendTag(new FloatTag2(this.y));
        list.appendTag(new FloatTag2(this.z));
        return list;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DataEntry)) {
            return false;
        }
        DataEntry entry = (DataEntry) other;
        return this.x == entry.x && this.y == entry.y && this.z == entry.z;
    }

    @Override
    public int hashCode() {
        // Weights x by 31 squared and y by 31, so the same angles in another order usually hash
        // apart.
        return Float.hashCode(this.x) * 31 * 31 + Float.hashCode(this.y) * 31 + Float.hashCode(this.z);
    }
}
