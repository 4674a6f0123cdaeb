/*
 * Wraps java.net.URI calls; relativize returns the second URI unchanged when it is not under the
 * first, toUrl needs an absolute URI, and getScheme is null for a relative one.
 */
package net;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;

public class UriUtils {
  public static URI relativize(URI uri, URI uri2) {
    return uri.relativize(uri2);
  }

  public static String getPath(URI uri) {
    return uri.getPath();
  }

  public static URL toUrl(URI uri) throws MalformedURLException {
    return uri.toURL();
  }

  public static String getScheme(URI uri) {
    return uri.getScheme();
  }
}
