/*
 * Existence check and absolute path of a File, each one direct call.
 */
package net;

import java.io.File;

public class FileChecks {
    public static boolean exists(File file) {
        return file.exists();
    }

    public static String absolutePath(File file) {
        return file.getAbsolutePath();
    }
}
