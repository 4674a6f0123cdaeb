/*
 * Forwards a block state id to BlockStateIdMap.mapId and returns the mapped id as is.
 */
package net;

public class BlockStateIdBridge {
    public static int convert(int stateId) {
        return BlockStateIdMap.mapId(stateId);
    }
}
