/*
 * Static pass-throughs hand JSON deserialization and adapter registration to a given registry, and
 * keep a shared int array cache that the static initializer sets to four elements when unset.
 */
package net;

import com.google.gson.JsonObject;

public class JsonHelper2 {
   private static int[] cache;

   public static Resource deserialize(JsonDeserializerRegistry registry, String s, JsonObject object) {
      return registry.deserialize(s, object);
   }

   public static void registerAdapter(JsonDeserializerRegistry registry, TypeToken2 type, Class adapterClass) {
      registry.register(type, adapterClass);
   }

   public static void setCache(int[] cache) {
      JsonHelper2.cache = cache;
   }

   public static int[] getCache() {
      return cache;
   }

   static {
      if (getCache() == null) {
         setCache(new int[4]);
      }

   }
}
