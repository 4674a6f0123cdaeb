/*
 * Static helpers that write one byte, double or float to a DataOutput, passing on any IOException.
 * They pair with DataInputUtil's readers.
 */
package net;

import java.io.DataOutput;
import java.io.IOException;

/** Static forwarders to DataOutput. */
public class DataOutputUtil {
    public static void writeByte(DataOutput output, byte value) throws IOException { output.writeByte(value); }
    public static void writeDouble(DataOutput output, double value) throws IOException { output.writeDouble(value); }
    public static void writeFloat(DataOutput output, float value) throws IOException { output.writeFloat(value); }
}
