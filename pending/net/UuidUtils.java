/*
 * Static helpers that add a UUID to, or remove one from, an Attribute for a given World4.
 */
package net;

import java.util.UUID;

public class UuidUtils {
   public static void addUuid(Attribute attribute, World4 world, UUID uuid) {
      attribute.addUuid(world, uuid);
   }

   public static void removeUuid(Attribute attribute, World4 world, UUID uuid) {
      attribute.removeUuid(world, uuid);
   }
}
