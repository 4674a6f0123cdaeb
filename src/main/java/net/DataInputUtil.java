/*
 * Static helpers that read one byte, double or float from a DataInput, passing on any IOException
 * the stream throws.
 */
package net;

import java.io.DataInput;
import java.io.IOException;

/** Static forwarders to DataInput. */
public class DataInputUtil {
    /**
     * Reads exactly one byte, so the stream advances by one position on success.
     */
    public static byte readByte(DataInput input) throws IOException { return input.readByte(); }
    public static double readDouble(DataInput input) throws IOException { return input.readDouble(); }
    public static float readFloat(DataInput input) throws IOException { return input.readFloat(); }
}
