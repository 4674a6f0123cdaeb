package net;

/**
 * The chunk data packet, as the protocols that register it name it. This repository lists none
 * of its fields for them, so it passes unchanged under the id it is mapped to.
 */
class ChunkDataHandler extends Logger3 {
    ChunkDataHandler() {
    }

    ChunkDataHandler(Registry4 protocol) {
    }

    ChunkDataHandler(ContainerPacketRewriter rewriter) {
    }
}
