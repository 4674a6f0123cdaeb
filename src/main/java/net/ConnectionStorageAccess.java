package net;

/** Static forwarders to a connection's ConnectionStorage. */
public class ConnectionStorageAccess {
    public static void setValue(ConnectionStorage storage, int value) { storage.setValue(value); }
}
