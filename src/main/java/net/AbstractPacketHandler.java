package net;

/**
 * A protocol that registers its rewriters by packet type: registerHandlers() lists them, and
 * dispatch() sets up what a new connection keeps.
 */
public abstract class AbstractPacketHandler<C1, C2, S1, S2> extends Registry4<C1, C2, S1, S2> {
    protected AbstractPacketHandler(Class<C1> oldClientbound, Class<C2> newClientbound, Class<S1> oldServerbound, Class<S2> newServerbound) {
        super(oldClientbound, newClientbound, oldServerbound, newServerbound);
    }

    @Override
    protected void registerPackets() {
        this.registerHandlers();
    }

    protected void registerHandlers() {
    }

    @Override
    public void registerListeners(Context2 connection) {
        this.dispatch(connection);
    }

    public void dispatch(Context2 connection) {
    }

    public void register(Object type, Logger2 handler) {
        this.registerHandler(type, handler);
    }

    public void apply(Object type, Logger2 handler) {
        this.registerHandler(type, handler);
    }

    public void registerKey(Object type, Logger2 handler) {
        this.registerHandler(type, handler);
    }

    public void registerEnum(Object type, Logger2 handler) {
        this.registerHandler(type, handler);
    }

    public void registerStateClientbound(Registry4.State state, int oldId, int newId, Logger2 handler) {
        this.registerClientbound(state, oldId, newId, handler);
    }

    /**
     * Runs the task once the given data source is loaded; the mapping data is read on first use,
     * so that is now.
     */
    public void runAfterLoaded(Class<?> source, Runnable task) {
        task.run();
    }

    public Snapshot getSnapshot() {
        Object mappings = this.getMappings();
        return mappings instanceof Snapshot ? (Snapshot) mappings : null;
    }
}
