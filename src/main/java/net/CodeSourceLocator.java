/*
 * Returns the URL from CodeSource.getLocation, which the JDK allows to be null.
 */
package net;

import java.net.URL;
import java.security.CodeSource;

public class CodeSourceLocator {
    public static URL getLocation(CodeSource codeSource) {
        return codeSource.getLocation();
    }
}
