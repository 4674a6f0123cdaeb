/*
 * Static one-line forwarders onto java.util.zip.ZipFile: look up an entry by name, open an entry's
 * data, or list the entries.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Static forwarders to java.util.zip.ZipFile. */
public class ZipFileHelper {
    /**
     * Null when the archive has no entry of that name, as ZipFile.getEntry gives.
     */
    public static ZipEntry getEntry(ZipFile zip, String name) { return zip.getEntry(name); }
    public static InputStream openStream(ZipFile zip, ZipEntry entry) throws IOException { return zip.getInputStream(entry); }
    public static Enumeration<? extends ZipEntry> getEntries(ZipFile zip) { return zip.entries(); }
}
