package net;

/** An object kept for one connection; it knows the session of that connection. */
public class StorageHolder {
    private final Session storage;

    public StorageHolder(Session storage) {
        this.storage = storage;
    }

    public Session getStorage() {
        return this.storage;
    }
}
