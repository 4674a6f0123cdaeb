package net;

/**
 * Forwards put and get on a DefaultValueCache, with the factory object as the key.
 */
public class ObjectMapHelper {
   public static void put(DefaultValueCache defaultCache, Object factory, Object entity) {
      defaultCache.put(factory, entity);
   }

   public static Object get(DefaultValueCache defaultCache, Object factory) {
      return defaultCache.get(factory);
   }
}
