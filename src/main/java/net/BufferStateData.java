/*
 * Static getter for a buffer state's vertex array, which is the same array the state holds.
 */
package net;

public class BufferStateData {
    public static int[] getRawData(BufferState state) {
        return state.getRawData();
    }
}
