/*
 * Reads ParcelData values, with crossed names: getCount returns the data's getIndex(), getIndex
 * returns getAmount(), and getOwner returns the getTarget() position.
 */
package net;

public class ParcelDataHelper {
   public static boolean isEnabled(ParcelData data) {
      return data.isEnabled();
   }

   public static int getCount(ParcelData data) {
      return data.getIndex();
   }

   public static GridPosition getOwner(ParcelData data) {
      return data.getTarget();
   }

   public static int getIndex(ParcelData data) {
      return data.getAmount();
   }
}
