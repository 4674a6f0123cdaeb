/*
 * Static helpers: getTags returns a copy of the compound, and setInt stores an int under a key.
 */
package net;

public class NbtWriter {
    public static Tag2 getTags(NbtCompound tag) { return tag.copy(); }
    public static void setInt(NbtCompound tag, String key, int value) { tag.setInt(key, value); }
}
