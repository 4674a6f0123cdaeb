/*
 * Static entry point that forwards to the registry's flush method.
 */
package net;

public class ChunkUpdateHelper {
   public static void flushUpdates(ScopeRegistry registry) {
      registry.flush();
   }
}
