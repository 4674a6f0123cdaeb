/*
 * Forwards a name to NamedType.fromName and returns that lookup's result as is.
 */
package net;

public class NamedTypeFactory {
   public static NamedType fromName(String name) {
      return NamedType.fromName(name);
   }
}
