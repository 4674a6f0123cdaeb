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
}
