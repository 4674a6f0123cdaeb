/*
 * Static pass-throughs to java.util.zip.Deflater. The usual order is setInput, finish, then
 * deflate into a buffer until finished returns true. reset readies the same Deflater for new
 * input, and end frees its native memory, after which it cannot be used.
 */
package net;

import java.util.zip.Deflater;

public class DeflaterHelper
{
    public static void reset(Deflater deflater) { deflater.reset(); }

    public static void setInput(Deflater deflater, byte[] input) { deflater.setInput(input); }

    public static void finish(Deflater deflater) { deflater.finish(); }

    public static int deflate(Deflater deflater, byte[] output) { return deflater.deflate(output); }

    public static void setInput(Deflater deflater, byte[] input, int offset, int length) { deflater.setInput(input, offset, length); }

    public static void end(Deflater deflater) { deflater.end(); }

    public static boolean finished(Deflater deflater) { return deflater.finished(); }
}
