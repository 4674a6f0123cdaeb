/*
 * Static pass-throughs to a DataHolder: each method calls the holder method of the same name with
 * the given argument and returns its result, if any. They add no checks, so a null holder fails
 * exactly as a direct call on it would.
 */
package net;

public class ValueAccessors {
    public static Object getValue(DataHolder holder) {
        return holder.getValue();
    }

    public static void setValue(DataHolder holder, Object value) {
        holder.setValue(value);
    }

    public static void setFlag(DataHolder holder, boolean flag) {
        holder.setFlag(flag);
    }

    public static boolean isFlagged(DataHolder holder) {
        return holder.isFlagged();
    }

    public static int getCount(DataHolder holder) {
        return holder.getCount();
    }

    public static int getIndex(DataHolder holder) {
        return holder.getIndex();
    }
}
