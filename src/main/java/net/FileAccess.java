/*
 * Tells whether a path names an existing regular file.
 */
package net;

import java.io.File;

public class FileAccess {
    public static boolean isFile(File file) { return file.isFile(); }
}
