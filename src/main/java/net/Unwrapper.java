package net;

public class Unwrapper {
    /**
     * Returns the entry's data; a null entry throws NullPointerException.
     */
    public static TreeNode getData(Entry entry) { return entry.getData(); }
}
