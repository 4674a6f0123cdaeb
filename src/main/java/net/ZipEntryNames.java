/*
 * Returns the name stored in the given zip entry, as ZipEntry.getName reports it.
 */
package net;

import java.util.zip.ZipEntry;

public class ZipEntryNames {
   public static String getEntryName(ZipEntry entry) {
      return entry.getName();
   }
}
