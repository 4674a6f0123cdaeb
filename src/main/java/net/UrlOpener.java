/*
 * Returns the URL's connection object.
 */
package net;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlOpener {
    public static URLConnection open(URL url) throws IOException {
        return url.openConnection();
    }
}
