package net;

/**
 * A rewriter whose fields ChunkColumnWriter reads and writes itself.
 */
class ChunkSource2 extends Logger2 {
    ChunkSource2() {
    }

    @Override
    public void register() {
        this.handler(new ChunkColumnWriter(this));
    }
}
