package net;

/** Static forwarder onto the system properties. */
public class PropertyReader {
    public static String read(String key) { return System.getProperty(key); }
}
