package net;

/**
 * A rewriter whose field DataHandler2 reads itself.
 */
class DataRewriter extends Logger2 {
    DataRewriter() {
    }

    @Override
    public void register() {
        this.handler(new DataHandler2(this));
    }
}
