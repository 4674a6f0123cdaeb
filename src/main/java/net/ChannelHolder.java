package net;

/**
 * The rewriter whose step is FlushHandler.
 */
class ChannelHolder extends Logger2 {
    @Override
    public void build() {
        this.handler(new FlushHandler(this));
    }
}
