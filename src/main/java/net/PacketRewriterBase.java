package net;

/**
 * The base of a rewriter that registers its packets with the object it is made for, once,
 * when register() is called.
 */
public abstract class PacketRewriterBase<T> {
    protected final T context;
    private boolean registered;

    protected PacketRewriterBase(T context) {
        this.context = context;
    }

    protected abstract void registerPackets();

    public void register() {
        if (!this.registered) {
            this.registered = true;
            this.registerPackets();
        }
    }
}
