package net;

/**
 * A rewriter whose fields EntityDataWriter2 reads and writes itself.
 */
class EntityDataContext extends Logger2 {
    EntityDataContext() {
    }

    @Override
    public void register() {
        this.handler(new EntityDataWriter2(this));
    }
}
