package net;

/**
 * The chunk data packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class ChunkDataActionList extends Logger2 {
    ChunkDataActionList(PlayClientboundHandler protocol) {
    }
}
