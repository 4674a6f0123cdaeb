package net;

/** The protocol whose entity rewriter is PiglinActionTask. */
public abstract class ServerContext<C1, C2, S1, S2> extends Registry4<C1, C2, S1, S2> {
    protected ServerContext(Class<C1> oldClientbound, Class<C2> newClientbound, Class<S1> oldServerbound, Class<S2> newServerbound) {
        super(oldClientbound, newClientbound, oldServerbound, newServerbound);
    }
}
