/*
 * Static bridge that calls flush on the given EntityPacketRewriter.
 */
package net;

public class Flusher {
    public static void flush(EntityPacketRewriter rewriter) {
        rewriter.flush();
    }
}
