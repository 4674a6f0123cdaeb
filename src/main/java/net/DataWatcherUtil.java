/*
 * Static helpers over a Box, most forwarding one call with the same id or value to the watcher,
 * while readList and writeList go through Box's static read and write on a PacketBuffer. A
 * class-wide int array sits beside them, shared by all callers through getBuffer and setBuffer.
 */
package net;

import java.io.IOException;
import java.util.List;

public class DataWatcherUtil {

    /**
     * One array shared by every caller; the static block gives it five slots when the class loads.
     */
    private static int[] buffer;

    static {
        if(getBuffer() == null) setBuffer(new int[5]);
    }

    public static void setObject(Box watcher, int id, Object value) {
        watcher.put(id, value);
    }

    /**
     * Goes through Box.set, whereas setObject goes through Box.put.
     */
    public static void setObjectAt(Box watcher, int id, Object newValue) {
        watcher.set(id, newValue);
    }

    public static int getInt(Box watcher, int id) {
        return watcher.getInt(id);
    }

    public static float getFloat(Box watcher, int id) {
        return watcher.getFloat(id);
    }

    public static void setInt(Box watcher, int id, int value) {
        watcher.setInt(id, value);
    }

    public static ItemStack getItem(Box watcher, int id) {
        return watcher.getItem(id);
    }

    public static byte getByte(Box watcher, int id) {
        return watcher.getByte(id);
    }

    public static List getList(Box watcher) {
        return watcher.getList();
    }

    public static void setList(Box watcher, List list) {
        watcher.setList(list);
    }

    public static short getShort(Box watcher, int id) {
        return watcher.getShort(id);
    }

    public static List getEntries(Box watcher) {
        return watcher.getEntries();
    }

    public static List readList(PacketBuffer packetBuffer) throws IOException {
        return Box.read(packetBuffer);
    }

    public static void writeList(List list, PacketBuffer packetBuffer) throws IOException {
        Box.write(list, packetBuffer);
    }

    public static String getString(Box watcher, int id) {
        return watcher.getString(id);
    }

    public static void remove(Box watcher, int id) {
        watcher.remove(id);
    }

    public static boolean isEmpty(Box watcher) {
        return watcher.isEmpty();
    }

    public static boolean isLocked(Box watcher) {
        return watcher.isLocked();
    }

    public static void clear(Box watcher) {
        watcher.clear();
    }

    public static void write(Box watcher, PacketBuffer packetBuffer) throws IOException {
        watcher.write(packetBuffer);
    }

    public static DataEntry getEntry(Box watcher, int id) {
        return watcher.getEntry(id);
    }

    /**
     * Replaces the shared array for every caller; a null argument is stored as given, after which
     * getBuffer returns null.
     */
    public static void setBuffer(int[] buffer) {
        DataWatcherUtil.buffer = buffer;
    }

    public static int[] getBuffer() {
        return buffer;
    }

    /**
     * Gives the same result as isEmpty, since both call watcher.isEmpty().
     */
    public static boolean hasChanged(Box watcher) {
        return watcher.isEmpty();
    }

    /**
     * Has the same effect as clear, since both call watcher.clear().
     */
    public static void clearChanged(Box watcher) {
        watcher.clear();
    }
}
