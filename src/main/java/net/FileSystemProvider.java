/*
 * Returns the JVM's default FileSystem from FileSystems.getDefault().
 */
package net;

import java.nio.file.FileSystem;
import java.nio.file.FileSystems;

public class FileSystemProvider {
   public static FileSystem defaultFileSystem() {
      return FileSystems.getDefault();
   }
}
