/*
 * A Guava cache loader keyed by Class: on each cache miss it builds a fresh ClassInfo wrapping
 * that class.
 */
package net;

import com.google.common.cache.CacheLoader;

class TypeInstanceLoader extends CacheLoader<Class<?>, ClassInfo<?>> {
   final ClassRegistry registry;

   TypeInstanceLoader(ClassRegistry registry) {
      this.registry = registry;
   }

   @Override
   public ClassInfo<?> load(Class<?> type) throws Exception {
      return new ClassInfo<>(type);
   }
}
