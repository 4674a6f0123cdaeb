/*
 * Flushes the given output by calling its flush method.
 */
package net;

public class FlushHelper {

    public static void flush(FlushableOutput dataOutputStream) {
        dataOutputStream.flush();
    }
}
