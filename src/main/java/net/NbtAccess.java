/*
 * Static forwarders that read values by name from a ResourceContext. Each returns exactly what the
 * context gives. The only exception is parseIntOr, which needs no context.
 */
package net;

public class NbtAccess {
    public static int getIntValue(ResourceContext context, String value) { return context.getIntValue(value); }
    public static int getIntOrDefault(ResourceContext context, String value, int defaultValue) { return context.getIntOrDefault(value, defaultValue); }
    public static int[] getIntArray(ResourceContext context, String value) { return context.getIntArray(value); }
    public static Biome2[] getCompoundArray(ResourceContext context, String value) { return context.getCompoundArray(value); }
    public static IntIdSetEntry[] getTagArray(ResourceContext context, String value) { return context.getTagArray(value); }
    public static IntIdSetEntry[] getTagList(ResourceContext context, String value) { return context.getTagList(value); }
    public static String getString(ResourceContext context, String path) { return context.getString(path); }
    public static String getStringAlt(ResourceContext context, String path) { return context.getStringAlt(path); }
    /**
     * Takes no context. It passes the text and fallback straight to Logger2.parseInt.
     */
    public static int parseIntOr(String text, int defaultValue) { return Logger2.parseInt(text, defaultValue); }
}
