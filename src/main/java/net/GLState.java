package net;

/** The flag array the TrueType renderer checks; nothing is set in it until setFlags is called. */
public class GLState {
    private static int[] flags;

    public static int[] getFlags() { return flags; }
    public static void setFlags(int[] value) { flags = value; }
}
