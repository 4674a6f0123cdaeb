package net;

import java.util.function.IntUnaryOperator;

/**
 * Ids under a protocol's mappings. A protocol whose mappings are an id function maps through it;
 * one without mapping data keeps its ids.
 */
public class WorldAccessor {
    public static int mapId(Object mappings, int id) {
        return mappings instanceof IntUnaryOperator ? ((IntUnaryOperator) mappings).applyAsInt(id) : id;
    }

    public static int getBlockLight(Object mappings, int id) { return mapId(mappings, id); }
    public static int getMinY(Object mappings, int id) { return mapId(mappings, id); }
}
