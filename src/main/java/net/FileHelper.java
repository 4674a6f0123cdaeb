/*
 * File forwarders; listFiles returns null when dir is not a directory or cannot be read.
 */
package net;

import java.io.File;
import java.io.FileFilter;

public class FileHelper {
    public static boolean exists(File file) { return file.exists(); }
    public static boolean isDirectory(File file) { return file.isDirectory(); }
    public static File[] listFiles(File dir, FileFilter filter) { return dir.listFiles(filter); }
}
