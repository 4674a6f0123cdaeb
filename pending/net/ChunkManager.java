package net;

/**
 * A rewriter whose fields ChunkDataWriter reads and writes itself.
 */
class ChunkManager extends Logger2 {
    ChunkManager() {
    }

    @Override
    public void register() {
        this.handler(new ChunkDataWriter(this));
    }
}
