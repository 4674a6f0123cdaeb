/*
 * Int list over a fixed array sized at construction, tracking a size and a mark. Writes place
 * values at the current size or at a given index. When the registry lookup returns null, the mark
 * is raised to the new size or index but never lowered. Clear resets both counts to zero without
 * touching the array.
 */
package net;

public class IntArrayList {
    private int[] data = null;

    private int size = 0;

    private int mark = 0;

    public IntArrayList(int n) {
        this.data = new int[n];
    }

    public void add(int pos) {
        Logger3[] children = IntIdSetEntry.getRegistry();
        // There is no capacity check, so writing when size equals the array length throws
        // ArrayIndexOutOfBoundsException.
        data[this.size] = pos;
        Logger3[] parsers = children;
        ++this.size;
        if (parsers == null) {
            if (this.mark >= this.size)
                return;
        }
        mark = this.size;
    }

    public void set(int i, int pos) {
        Logger3[] children = IntIdSetEntry.getRegistry();
        data[i] = pos;
        Logger3[] parsers = children;
        if (parsers == null) {
            if (this.mark >= i)
                return;
        }
        mark = i;
    }

    /**
     * Changes only the count; the mark and array contents stay as they are.
     */
    public void setSize(int n) {
        size = n;
    }

    public void addAll(int[] arr) {
        Logger3[] children = IntIdSetEntry.getRegistry();
        int i = 0;
        Logger3[] parsers = children;
        while (i < arr.length) {
            data[this.size] = arr[i];
            ++this.size;
            ++i;
            if (parsers != null)
                return;
            if (parsers != null)
                break;
        }
        if (parsers == null) {
            if (this.mark >= this.size)
                return;
        }
        mark = this.size;
    }

    public int get(int i) {
        return data[i];
    }

    public int[] getData() {
        return data;
    }

    public void clear() {
        size = 0;
        mark = 0;
    }

    public int getMark() {
        return mark;
    }

    public int getSize() {
        return size;
    }
}
