/*
 * Builds a Kotlin Pair through TuplesKt.to. The class also keeps a static string array, set and
 * read through its accessors.
 */
package net;

import kotlin.Pair;
import kotlin.TuplesKt;

public class PairHelper3 {
   private static String[] cachedNames;

   public static Pair pairOf(Object first, Object second) {
      return TuplesKt.to(first, second);
   }

   public static void setCachedNames(String[] names) {
      cachedNames = names;
   }

   public static String[] getCachedNames() {
      return cachedNames;
   }

   static {
      // Swaps in a new five-element array only when one is already present.
      if (getCachedNames() != null) {
         setCachedNames(new String[5]);
      }

   }
}
