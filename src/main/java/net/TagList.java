package net;

/**
 * A list tag under the names ListHelper reads it by. The getters give an empty value when the
 * index is out of range or holds a tag of another kind.
 */
public class TagList extends NbtList {
    public void add(Tag2 tag) {
        this.appendTag(tag);
    }

    public int getItemCount() {
        return this.tagCount();
    }

    public int size() {
        return this.tagCount();
    }

    public NbtCompound getCompound(int index) {
        return this.getCompoundTagAt(index);
    }

    public String getString(int index) {
        return this.getStringTagAt(index);
    }

    public Tag2 getChild(int index) {
        return this.get(index);
    }

    /**
     * The last tag, or an end tag when the list is empty.
     */
    public Tag2 getLast() {
        return this.get(this.tagCount() - 1);
    }

    public float getFloat(int index) {
        Tag2 tag = this.get(index);
        return tag instanceof NumericTag ? ((NumericTag) tag).asFloat() : 0.0F;
    }

    public double getDouble(int index) {
        Tag2 tag = this.get(index);
        return tag instanceof NumericTag ? ((NumericTag) tag).asDouble() : 0.0;
    }

    public int[] getIntArray(int index) {
        Tag2 tag = this.get(index);
        return tag instanceof IntArrayTag2 ? ((IntArrayTag2) tag).getIntArray() : new int[0];
    }
}
