package net;

/**
 * A packet WindowPacketRewriter registers. This repository lists none of its fields for that
 * protocol, so it passes unchanged under the id it is mapped to.
 */
final class ChunkHandler extends Logger2 {
    ChunkHandler(WindowPacketRewriter owner) {
    }
}
