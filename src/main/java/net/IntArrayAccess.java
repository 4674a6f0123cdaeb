/*
 * Static pass-through to the holder's int array; a null holder throws NullPointerException.
 */
package net;

public class IntArrayAccess {
   public static int[] toIntArray(IntArrayHolder holder) {
      return holder.getIntArray();
   }
}
