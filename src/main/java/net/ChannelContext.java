package net;

/**
 * The rewriter whose step is ChannelInfoCallback; the reply that step builds is sent through this
 * protocol's class.
 */
class ChannelContext extends Logger2 {
    final Registry4 channel;

    ChannelContext(Registry4 channel) {
        this.channel = channel;
    }

    @Override
    public void build() {
        this.handler(new ChannelInfoCallback(this));
    }
}
