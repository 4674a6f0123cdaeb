/*
 * Static forwarders that pass batches, config nodes and fields to an EntityFixer, hand a request
 * to a PacketReceiver, and expose the fixer's callback. The class also holds a shared String array
 * that callers set and read.
 */
package net;

import java.util.List;

public class PacketDispatch {
    /**
     * The array is stored and returned by reference, so every caller of getStrings sees the same
     * array object.
     */
    private static String[] strings;

    public static void sendBatch(EntityFixer fixer, int id, List list, Context2 context) {
        fixer.dispatchBatch(id, list, context);
    }

    public static void sendWithMa(EntityFixer fixer, ConfigNode node, TreeNode tree) {
        fixer.dispatchWithNode(node, tree);
    }

    public static void sendField(EntityFixer fixer, ConfigNode node, PacketField field) {
        fixer.dispatchField(node, field);
    }

    public static void sendSimple(EntityFixer fixer, ConfigNode node) {
        fixer.dispatchSimple(node);
    }

    public static void handle(PacketReceiver handler, EmptyPacketHandler request) {
        handler.onRequest(request);
    }

    public static ExceptionLoggingCallback getHandler(EntityFixer fixer) {
        return fixer.handler();
    }

    public static void setStrings(String[] values) {
        strings = values;
    }

    public static String[] getStrings() {
        return strings;
    }

    static {
        if (getStrings() != null) {
            setStrings(new String[2]);
        }
    }
}
