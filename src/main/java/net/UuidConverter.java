package net;

import java.util.UUID;

public class UuidConverter {
   public static int[] toIntArray(UUID uuid) {
      return UuidIntArrays.fromUuid(uuid);
   }

   public static UUID toUuid(int[] values) {
      return UuidIntArrays.toUuid(values);
   }

   public static int[] fromLongs(long first, long second) {
      return UuidIntArrays.fromLongs(first, second);
   }
}
