package net;

/**
 * A rewriter whose item NbtListLimiter reads and limits itself.
 */
class ItemProtocol extends Logger2 {
    ItemProtocol() {
    }

    @Override
    public void register() {
        this.handler(new NbtListLimiter(this));
    }
}
