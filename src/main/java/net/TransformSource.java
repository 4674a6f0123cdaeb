package net;

/**
 * A rewriter whose fields TransformHandler reads itself.
 */
class TransformSource extends Logger2 {
    TransformSource() {
    }

    @Override
    public void register() {
        this.handler(new TransformHandler(this));
    }
}
