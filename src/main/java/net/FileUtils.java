package net;

import java.io.File;
import java.io.IOException;
import java.net.URI;

/** Forwarders to File. */
public class FileUtils {
    public static String getName(File file) { return file.getName(); }
    public static String getPath(File file) { return file.getPath(); }
    public static boolean exists(File file) { return file.exists(); }
    public static File[] listFiles(File dir) { return dir.listFiles(); }
    public static void mkdirs(File dir) { dir.mkdirs(); }
    public static URI toUri(File file) { return file.toURI(); }

    public static File getCanonical(File file) throws IOException { return file.getCanonicalFile(); }

    public static void createNewFile(File file) throws IOException { file.createNewFile(); }
}
