/*
 * Static wrappers that write an int or a boolean to a ByteWriter.
 */
package net;

public class PacketWriters
{
    public static void writeInt(ByteWriter output, int value)
    {
        output.writeInt(value);
    }

    public static void writeBoolean(ByteWriter output, boolean value)
    {
        output.writeBoolean(value);
    }
}
