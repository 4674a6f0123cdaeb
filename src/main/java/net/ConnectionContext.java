package net;

/**
 * A rewriter whose field ContextReader reads itself.
 */
class ConnectionContext extends Logger2 {
    ConnectionContext() {
    }

    @Override
    public void register() {
        this.handler(new ContextReader(this));
    }
}
