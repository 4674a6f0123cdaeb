/*
 * Static wrappers that fetch a BufferSerializer for an item stack from a SerializerSource and set
 * the source's size.
 */
package net;

public class SerializerSourceForwarder {
    public static BufferSerializer getSerializer(SerializerSource source, ItemStack tp) {
        return source.getSerializer(tp);
    }

    public static void setSize(final SerializerSource source, final int x, final int y) {
        source.setSize(x, y);
    }
}
