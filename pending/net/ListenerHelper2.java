/*
 * Static forwarders that add or remove listeners on an EntityTypeTranslator for a ConfigNode,
 * optionally tied to a TreeNode or a PacketField, plus a shared Logger2 array cache. The overloads
 * differ only in which arguments reach the translator.
 */
package net;

public class ListenerHelper2 {
    private static Logger2[] cache;

    public static void removeListener(EntityTypeTranslator entityTypeTranslator, ConfigNode configNode, TreeNode treeNode) {
        entityTypeTranslator.removeListener(configNode, treeNode);
    }

    public static void removeListener(EntityTypeTranslator entityTypeTranslator, ConfigNode configNode) {
        entityTypeTranslator.removeListener(configNode);
    }

    public static void addListener(EntityTypeTranslator entityTypeTranslator, ConfigNode configNode, TreeNode treeNode) {
        entityTypeTranslator.addListener(configNode, treeNode);
    }

    public static void addListener(EntityTypeTranslator entityTypeTranslator, ConfigNode configNode, PacketField packetField) {
        entityTypeTranslator.addListener(configNode, packetField);
    }

    public static void addListener(EntityTypeTranslator entityTypeTranslator, ConfigNode configNode) {
        entityTypeTranslator.addListener(configNode);
    }

    /**
     * Stores the given array as is, null included, and getCache then returns that same reference.
     */
    public static void setCache(Logger2[] logger2Array) {
        ListenerHelper2.cache = logger2Array;
    }

    public static Logger2[] getCache() {
        return cache;
    }

    static {
        // The cache is still null when the class initializes, so it starts as a two-slot array of
        // null entries until setCache replaces it.
        if (ListenerHelper2.getCache() == null) {
            ListenerHelper2.setCache(new Logger2[2]);
        }
    }
}
