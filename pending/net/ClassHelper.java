/*
 * Resolves a class to its BlockPlacement by delegating to TypeResolver.resolve.
 */
package net;

public class ClassHelper {
   public static BlockPlacement forClass(Class type) {
      return TypeResolver.resolve(type);
   }
}
