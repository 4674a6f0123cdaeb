package net;

import java.io.InputStream;

/** Static forwarder onto a class loader. */
public class ResourceUtil {
    public static InputStream getResourceStream(ClassLoader loader, String name) { return loader.getResourceAsStream(name); }
}
