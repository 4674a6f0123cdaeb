/*
 * Exposes static wrappers that forward each call unchanged to the matching NbtCompound method.
 * Several entries are aliases for one underlying method: setInteger and getInteger use setInt and
 * getInt, getCompoundTag and getTagList go through getCompound and getList, and both typed hasKey
 * variants call hasKeyOfType. Every wrapper dereferences its compound argument, so a null compound
 * throws NullPointerException. A static Logger2 array, reachable through getCache and setCache, is
 * the only state.
 */
package net;

import java.util.Set;

/**
 * Utility class dealing with NBT compounds.
 */
public class NbtUtil2 {

    /**
     * Shared by every caller through the static getter and setter; no other method here reads it.
     */
    private static Logger2[] cache = null;

    static {
        // Static initializers run in textual order, so this check sees the value set by the field
        // initializer above. A three-element array is installed only when getCache returns
        // non-null.
        if (getCache() != null)
            setCache(new Logger2[3]);
    }

    /**
     * Checks presence by name only; the overload with an int type also matches the stored type.
     */
    public static boolean hasKey(NbtCompound data, String name) {
        return data.hasKey(name);
    }

    public static void setInt(NbtCompound compound, String key, int value) {
        compound.setInt(key, value);
    }

    public static void setBoolean(NbtCompound compound, String key, boolean value) {
        compound.setBoolean(key, value);
    }

    public static void setTag(NbtCompound compound, String key, Tag2 value) {
        compound.setTag(key, value);
    }

    public static int getInt(NbtCompound compound, String name) {
        return compound.getInt(name);
    }

    /**
     * Makes the same call as hasKeyOfType below, passing the int type through unchanged.
     */
    public static boolean hasKey(NbtCompound compound, String name, int type) {
        return compound.hasKeyOfType(name, type);
    }

    public static boolean getBoolean(NbtCompound compound, String name) {
        return compound.getBoolean(name);
    }

    public static boolean hasKeyOfType(NbtCompound compound, String name, int type) {
        return compound.hasKeyOfType(name, type);
    }

    public static NbtCompound getCompound(NbtCompound compound, String name) {
        return compound.getCompound(name);
    }

    public static NbtList getList(NbtCompound compound, String name, int type) {
        return compound.getList(name, type);
    }

    public static String getString(NbtCompound compound, String name) {
        return compound.getString(name);
    }

    public static boolean hasString(NbtCompound compound, String name) {
        return compound.hasString(name);
    }

    public static void setString(NbtCompound compound, String name, String value) {
       compound.setString(name, value);
    }

    public static void remove(NbtCompound compound, String key) {
        compound.remove(key);
    }

    public static byte getByte(NbtCompound compound, String name) {
        return compound.getByte(name);
    }

    public static void setShort(NbtCompound compound, String key, short value) {
        compound.setShort(key, value);
    }

    public static short getShort(NbtCompound compound, String name) {
        return compound.getShort(name);
    }

    public static int[] getIntArray(NbtCompound compound, String name) {
        return compound.getIntArray(name);
    }

    public static void setByte(NbtCompound compound, String key, byte value) {
        compound.setByte(key, value);
    }

    public static void setDouble(NbtCompound compound, String key, double value) {
        compound.setDouble(key, value);
    }

    public static double getDouble(NbtCompound compound, String name) {
        return compound.getDouble(name);
    }

    public static void setLong(NbtCompound compound, String key, long value) {
        compound.setLong(key, value);
    }

    public static long getLong(NbtCompound compound, String name) {
        return compound.getLong(name);
    }

    /**
     * The result is typed only as Tag2.
     */
    public static Tag2 getTags(NbtCompound compound) {
        return compound.getTags();
    }

    public static void merge(NbtCompound compound, NbtCompound data) {
        compound.merge(data);
    }

    public static void setFloat(NbtCompound compound, String key, float value) {
        compound.setFloat(key, value);
    }

    public static float getFloat(NbtCompound compound, String name) {
        return compound.getFloat(name);
    }

    public static Tag2 getTag(NbtCompound compound, String name) {
        return compound.getTag(name);
    }

    /**
     * Returns a raw Set, so its elements come back as Object.
     */
    public static Set getKeys(NbtCompound compound) {
        return compound.getKeys();
    }

    /**
     * This overload and the Integer and Long variants below forward the caller's default to the
     * compound, which decides when that default is returned.
     */
    public static String getString(NbtCompound compound, String key, String defaultValue) {
        return compound.getString(key, defaultValue);
    }

    public static Integer getInteger(NbtCompound compound, String key, Integer defaultValue) {
        return compound.getInteger(key, defaultValue);
    }

    public static Long getLong(NbtCompound compound, String key, Long defaultValue) {
        return compound.getLong(key, defaultValue);
    }

    public static boolean isEmpty(NbtCompound compound) {
        return compound.isEmpty();
    }

    public static byte getBytePrimitive(NbtCompound compound, String key) {
        return compound.getBytePrimitive(key);
    }

    /**
     * The caller-supplied createDefaultValue is handed to NbtCompound.getOrCreateCompound together
     * with the key.
     */
    public static NbtCompound getOrCreateCompound(NbtCompound compound, String key, NbtCompound createDefaultValue) {
        return compound.getOrCreateCompound(key, createDefaultValue);
    }

    public static void setIntArray(NbtCompound compound, String key, int[] value) {
        compound.setIntArray(key, value);
    }

    public static byte[] getByteArray(NbtCompound compound, String key) {
        return compound.getByteArray(key);
    }

    public static void setByteArray(NbtCompound compound, String key, byte[] value) {
        compound.setByteArray(key, value);
    }

    /**
     * Stores the reference as given, so later changes to the passed array are visible through
     * getCache for all callers.
     */
    public static void setCache(Logger2[] cache) {
        NbtUtil2.cache = cache;
    }

    public static Logger2[] getCache() {
        return cache;
    }

    /**
     * Alias of setInt: both call compound.setInt.
     */
    public static void setInteger(NbtCompound compound, String key, int value) {
        compound.setInt(key, value);
    }

    /**
     * Alias of getInt: both call compound.getInt.
     */
    public static int getInteger(NbtCompound compound, String name) {
        return compound.getInt(name);
    }

    /**
     * Delegates to getCompound in this class rather than calling the compound directly, so both
     * names always behave the same.
     */
    public static NbtCompound getCompoundTag(NbtCompound compound, String name) {
        return getCompound(compound, name);
    }

    /**
     * Alias routed through getList in this class.
     */
    public static NbtList getTagList(NbtCompound compound, String name, int type) {
        return getList(compound, name, type);
    }

    /**
     * Returns whatever compound.copy produces, typed only as Tag2.
     */
    public static Tag2 copy(NbtCompound compound) {
        return compound.copy();
    }
}
