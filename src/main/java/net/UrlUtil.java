/*
 * Static wrappers over java.net.URL for opening connections or streams, optionally through a
 * proxy, and for reading its file, protocol, host and port. A static String array slot with a
 * getter and setter is also kept.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

public class UrlUtil {

    public static URLConnection openConnection(URL url) throws IOException {
        // openConnection only creates the connection object and does not connect, while openStream
        // connects at once and can throw IOException straight away.
        return url.openConnection();
    }

    public static URLConnection openConnectionVia(URL url, Proxy proxy) throws IOException {
        return url.openConnection(proxy);
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    public static String getFile(URL url) {
        return url.getFile();
    }

    public static String getProtocol(URL url) {
        return url.getProtocol();
    }

    public static String getHost(URL url) {
        return url.getHost();
    }

    public static int getPort(URL url) {
        // Returns -1 when the URL names no port; the protocol's default port is not substituted.
        return url.getPort();
    }

    static {
        if (getCache() != null) {
            setCache(new String[2]);
        }
    }

    public static void setCache(String[] cache) {
        UrlUtil.cache = cache;
    }

    public static String[] getCache() {
        return cache;
    }

    private static String[] cache;

}
