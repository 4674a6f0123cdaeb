/*
 * Gets a UUID for a Context2 by delegating to UuidResolver.resolveUuid.
 */
package net;

import java.util.UUID;

public class UuidHelper2 {
   public static UUID getUuid(Context2 context) {
      return UuidResolver.resolveUuid(context);
   }
}
