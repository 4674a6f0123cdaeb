/*
 * Static forwards for reading and writing NibbleArray values by flat index or by x, y, z
 * coordinates, and for replacing or fetching its backing byte array.
 */
package net;

public class NibbleArrayHelper {
    public static void setAt(NibbleArray instance, int index, int data) {
        instance.setAt(index, data);
    }
    public static void setRegion(NibbleArray instance, int x, int y, int z, int data) {
        instance.setRegion(x, y, z, data);
    }
    public static byte getAt(NibbleArray instance, int index) {
        return instance.getAt(index);
    }
    public static byte getRegion(NibbleArray instance, int x, int y, int z) {
        return instance.getRegion(x, y, z);
    }
    public static void setData(NibbleArray instance, byte[] data) {
        instance.setData(data);
    }
    public static byte[] getData(NibbleArray instance) {
        return instance.getData();
    }
}
