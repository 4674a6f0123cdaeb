package net;

/**
 * An item rewriter made with the settings it runs under.
 */
public abstract class ConfiguredPacketRewriter<T> extends KeyedPacketRewriter<T> {
    protected final Config config;

    protected ConfiguredPacketRewriter(T context, Config config) {
        super(context, null);
        this.config = config;
    }
}
