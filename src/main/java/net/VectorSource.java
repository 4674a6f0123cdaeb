package net;

/**
 * A rewriter whose fields VectorSyncHandler reads itself.
 */
class VectorSource extends Logger2 {
    VectorSource() {
    }

    @Override
    public void register() {
        this.handler(new VectorSyncHandler(this));
    }
}
