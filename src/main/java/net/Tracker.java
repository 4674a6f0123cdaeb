package net;

/**
 * The base of a protocol's tracker: the protocol it belongs to, the two entity data entries it
 * watches (by type and index), and the store each connection keeps for the protocol in its
 * ComponentStore.
 */
public abstract class Tracker<T extends AbstractPacketHandler> {
    protected final T parent;
    protected final IndexedSource firstType;
    protected final int firstIndex;
    protected final IndexedSource secondType;
    protected final int secondIndex;

    protected Tracker(T parent, IndexedSource firstType, int firstIndex, IndexedSource secondType, int secondIndex) {
        this.parent = parent;
        this.firstType = firstType;
        this.firstIndex = firstIndex;
        this.secondType = secondType;
        this.secondIndex = secondIndex;
    }

    public T getParent() {
        return this.parent;
    }

    public T currentSource() {
        return this.parent;
    }

    /**
     * The store the connection keeps for this tracker's protocol.
     */
    public IntKeyedCache getStorage(Context2 connection) {
        return connection.get(ComponentStore.class).getComponent(this.parent);
    }

    public IntKeyedCache lookup(Context2 connection) {
        return this.getStorage(connection);
    }

    /** The tracked type of that id. */
    protected abstract TreeNode createTree(int id);

    /** Reads what the packet gives of the tracked entity into its type. */
    protected abstract void readTree(Packet3 packet, int entityId, TreeNode type) throws Exception;

    /** The new version's index of an old index. */
    protected abstract int indexFor(int index);
}
