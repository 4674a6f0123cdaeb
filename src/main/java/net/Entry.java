package net;

/**
 * One entry of an IntKeyedCache: the int key it is kept under and the type it holds.
 */
public class Entry {
    private final int key;
    private final TreeNode data;
    private final Object extra;

    public Entry(int key, TreeNode data, Object extra) {
        this.key = key;
        this.data = data;
        this.extra = extra;
    }

    public TreeNode getData() {
        return this.data;
    }
}
