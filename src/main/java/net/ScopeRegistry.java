package net;

/**
 * The base of a rewriter whose action lists move block positions between their two wire forms
 * (PairHandler, SwapHandler, TripleHandler, OrderedHandler). flush() registers the subclass's
 * packets with the protocol, once.
 */
public abstract class ScopeRegistry<T extends Registry4> extends PacketRewriterBase<T> {
    protected ScopeRegistry(T context) {
        super(context);
    }

    public void flush() {
        this.register();
    }
}
