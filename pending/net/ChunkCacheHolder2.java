/*
 * Keeps a static Logger2 array behind a getter and setter, and passes class resolution straight to
 * the given ClassResolver.
 */
package net;

public class ChunkCacheHolder2 {
   private static Logger2[] cache;
   
   public static ClassInfo resolve(ClassResolver resolver, Class<?> type) throws StateException {
      return resolver.resolve(type);
   }
   
   public static void setCache(Logger2[] cache) { ChunkCacheHolder2.cache = cache; }
   public static Logger2[] getCache() { return cache; }
   
   static { if (getCache() != null) { setCache(new Logger2[2]); } }
}
