/*
 * Static forwarders to ServerLevel for its surface and display and for binding listeners, handlers
 * and config pairs with a Logger2. The class also holds one process-wide int array in a static
 * field.
 */
package net;

public class RenderHelper2 {
    /**
     * All callers share this one array, with no copying or locking; setSharedBuffer swaps the
     * reference, so holders of the old array keep it.
     */
    private static int[] sharedBuffer;

    public static Object getSurface(ServerLevel serverLevel) {
        return serverLevel.getSurface();
    }

    public static void bindListener(ServerLevel serverLevel, ConfigNode configNode, Logger2 logger2) {
        serverLevel.bindListener(configNode, logger2);
    }

    public static void bindHandler(ServerLevel serverLevel, EnumLike enumLike, Logger2 logger2) {
        serverLevel.bindHandler(enumLike, logger2);
    }

    public static SpawnRegistry getDisplay(ServerLevel serverLevel) {
        return serverLevel.getDisplay();
    }

    public static void bindPair(ServerLevel serverLevel, ConfigNode configNode, ConfigNode configNode2, Logger2 logger2) {
        serverLevel.bindPair(configNode, configNode2, logger2);
    }

    public static void setSharedBuffer(int[] nArray) {
        sharedBuffer = nArray;
    }

    public static int[] getSharedBuffer() {
        return sharedBuffer;
    }

    static {
        // The class initializer installs a two-element array, so getSharedBuffer returns non-null
        // unless null is set later.
        if (RenderHelper2.getSharedBuffer() == null) {
            RenderHelper2.setSharedBuffer(new int[2]);
        }
    }
}
