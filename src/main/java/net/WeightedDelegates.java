/*
 * Static forwards onto Direction2 for iteration, random picking and the entry array. It also holds
 * a shared two-slot name array that is created on class load.
 */
package net;

import java.util.Iterator;
import java.util.Random;

public class WeightedDelegates {
   /**
    * iterateEntries and iterator below make the same dir.iterator() call.
    */
   public static Iterator iterateEntries(Direction2 dir) {
      return dir.iterator();
   }

   public static Iterator iterator(Direction2 dir) {
      return dir.iterator();
   }

   public static Direction pickRandom(Direction2 dir, Random rand) {
      return dir.pickRandom(rand);
   }

   public static Direction[] getEntries(Direction2 dir) {
      return dir.getEntries();
   }

   public static String[] getSharedNames() {
      return sharedNames;
   }

   public static void setSharedNames(String[] sharedNames) {
      WeightedDelegates.sharedNames = sharedNames;
   }

   static {
      // Static fields start null, so this always creates the array, and both of its slots start
      // null.
      if(getSharedNames() == null) {
         setSharedNames(new String[2]);
      }

   }

   private static String[] sharedNames;
}
