package net;

/**
 * Static forwarders to the objects a connection keeps per class.
 */
public class TypeCaster { public static <T> T cast(Context2 connection, Class<T> type) { return connection.get(type); } public static <T> T get(Context2 connection, Class<T> type) { return connection.get(type); } public static <T> T getHandler(Context2 connection, Class<T> type) { return connection.get(type); } public static <T> T getHandlerByClass(Context2 connection, Class<T> type) { return connection.get(type); } public static boolean hasHandlerClass(Context2 connection, Class<?> type) { return connection.has(type); } public static void setHandler(Context2 connection, Object object) { connection.put(object); }
}
