package net;

/**
 * A value other classes keep here.
 */
public class PacketFlags {
    private static String[] value;

    public static String[] getFlags() { return value; }
}
