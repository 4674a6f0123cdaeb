/*
 * Static forwarders to DataStreamCache: init() prepares it, and openInput and openOutput pass the
 * file, mode and flags through unchanged.
 */
package net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;

public class FileStreamHelper {
   public static void init() {
      DataStreamCache.init();
   }

   public static DataInputStream openInput(File file, int mode, int flags) {
      return DataStreamCache.openInput(file, mode, flags);
   }

   public static DataOutputStream openOutput(File file, int mode, int flags) {
      return DataStreamCache.openOutput(file, mode, flags);
   }
}
