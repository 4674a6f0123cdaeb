package net;

/**
 * The chunk data packet of the protocol ChunkPacketRegistry registers. The repository lists none
 * of its fields, so, as ChunkDataHandler, it passes unchanged under the id it is mapped to.
 */
class ChunkActionList extends Logger3 {
    ChunkActionList(Registry4 protocol) {
    }
}
