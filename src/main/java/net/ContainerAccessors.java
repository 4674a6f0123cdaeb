package net;

/** Static forwarders to a connection's store of tracked entries. */
public class ContainerAccessors {
    public static void remove(IntKeyedCache store, int id) { store.remove(id); }

    /** Removes the entry of that id and returns it; null when there was none. */
    public static TreeNode removeEntry(IntKeyedCache store, int id) {
        TreeNode entry = store.get(id);
        store.remove(id);
        return entry;
    }
}
