package net;

public class IntArrayUtil {
    /**
     * Returns what holder.get() returns. A null holder throws NullPointerException.
     */
    public static int[] toIntArray(Holder holder) {
        return holder.get();
    }
}
