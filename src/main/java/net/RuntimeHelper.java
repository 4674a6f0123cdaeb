package net;

import java.io.IOException;

public class RuntimeHelper {
   public static Runtime getRuntime() {
      return Runtime.getRuntime();
   }

   public static Process exec(Runtime runtime, String command) throws IOException {
      return runtime.exec(command);
   }

   public static int availableProcessors(Runtime runtime) {
      return runtime.availableProcessors();
   }

   public static Process exec(Runtime runtime, String[] command) throws IOException {
      return runtime.exec(command);
   }

   public static void addShutdownHook(Runtime runtime, Thread hook) {
      runtime.addShutdownHook(hook);
   }

   public static long getTotalMemory(Runtime runtime) {
      return runtime.totalMemory();
   }

   public static long getFreeMemory(Runtime runtime) {
      return runtime.freeMemory();
   }

   public static long getMaxMemory(Runtime runtime) {
      return runtime.maxMemory();
   }
}
