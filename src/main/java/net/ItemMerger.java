package net;

import java.util.Map;
import java.util.function.IntUnaryOperator;

/**
 * Maps ids through a protocol's id mappings: a function of the id, a table indexed by the id, or
 * a map from old to new id. Ids the mappings do not cover, and all ids without mappings, stay as
 * they are. The arrays are flags other classes keep here, plain static fields; both start set, as
 * their readers (PlayPacketProtocol.init, JsonPayloadWriter) do their work only while they are set.
 */
public class ItemMerger {
    private static Logger3[] markers = new Logger3[0];
    private static Logger2[] handlers = new Logger2[0];

    static int map(Object mappings, int id) {
        if (mappings instanceof IntUnaryOperator) {
            return ((IntUnaryOperator) mappings).applyAsInt(id);
        }
        if (mappings instanceof int[]) {
            int[] table = (int[]) mappings;
            return id >= 0 && id < table.length ? table[id] : id;
        }
        if (mappings instanceof Map) {
            Object mapped = ((Map<?, ?>) mappings).get(id);
            return mapped instanceof Number ? ((Number) mapped).intValue() : id;
        }
        return id;
    }

    public static int merge(Object mappings, int id) { return map(mappings, id); }
    public static int getSlotValue(Object mappings, int id) { return map(mappings, id); }
    public static int findSlot(Object mappings, int id) { return map(mappings, id); }
    public static int nextSlot(Object mappings, int id) { return map(mappings, id); }
    public static int mapBlockId(Object mappings, int id) { return map(mappings, id); }
    public static int mapItemId(Object mappings, int id) { return map(mappings, id); }
    public static int remap(Object mappings, int id) { return map(mappings, id); }
    public static int remapId(Object mappings, int id) { return map(mappings, id); }
    public static int mapId(Object mappings, int id) { return map(mappings, id); }
    public static Object getBlockMapping(Object mappings) { return mappings; }
    public static Object getItemMapping(Object mappings) { return mappings; }

    public static Logger3[] getMarkers() { return markers; }
    public static void setMarkers(Logger3[] value) { markers = value; }
    public static Logger2[] getHandlers() { return handlers; }
}
