package net;

import java.security.cert.Certificate;
import java.util.jar.JarEntry;

/**
 * Utility for JarEntry access.
 */
public class JarEntryHelper {

    /**
     * Static wrappers over java.util.jar.JarEntry.
     */
    public static String getEntryName(JarEntry entry) {
        return entry.getName();
    }

    public static boolean isDirectory(JarEntry entry) {
        return entry.isDirectory();
    }

    /**
     * In the JDK, certificates are only available after the entry's data has been read completely,
     * and until then the result is null.
     */
    public static Certificate[] getCertificates(JarEntry entry) {
        return entry.getCertificates();
    }
}
