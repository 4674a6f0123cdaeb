package net;

/**
 * A rewriter whose fields BlockPosHandler reads and writes itself.
 */
class HandlerDelegate extends Logger2 {
    HandlerDelegate() {
    }

    @Override
    public void register() {
        this.handler(new BlockPosHandler(this));
    }
}
