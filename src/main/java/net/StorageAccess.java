package net;

/**
 * The object of that class a connection keeps.
 */
public class StorageAccess {
    public static <T> T get(Context2 connection, Class<T> type) {
        return connection.get(type);
    }
}
