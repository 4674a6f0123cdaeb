/*
 * Helpers to unwrap a holder's int array and to read the last element of an array.
 */
package net;

public class IntArrayUtil {
    public static int[] toIntArray(Holder holder) {
        return holder.get();
    }

    public static int lastValue(int[] array) {
        return array[array.length - 1];
    }
}
