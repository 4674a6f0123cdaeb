/*
 * Static wrappers that print one line to a PrintWriter and close it.
 */
package net;

import java.io.PrintWriter;

public class PrintWriterUtil {
   public static void println(PrintWriter writer, String line) {
      writer.println(line);
   }

   public static void closeWriter(PrintWriter writer) {
      writer.close();
   }
}
