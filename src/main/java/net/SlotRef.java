package net;

/**
 * An object a connection's rewriters keep for it, one per class, holding the connection it
 * belongs to.
 */
public abstract class SlotRef {
    private final World4 connection;

    protected SlotRef(World4 connection) {
        this.connection = connection;
    }

    public World4 getConnection() {
        return this.connection;
    }

    /**
     * The client's own entity has a new id; objects that track entities by id override this.
     */
    public void updateId(int id) {
    }
}
