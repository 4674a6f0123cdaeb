/*
 * Static wrappers around Stat. getBrightness and getScaled both pass their float to
 * stat.getScaled, so they return the same value for equal arguments.
 */
package net;

public class StatHelper {
   public static int getFromInt(int value) {
      return Stat.fromInt(value);
   }

   public static int getValue(Stat stat) {
      return stat.getValue();
   }

   public static int getCount(Stat stat) {
      return stat.getCount();
   }

   public static int getBrightness(Stat stat, float partialTicks) {
      return stat.getScaled(partialTicks);
   }

   public static int getScaled(Stat stat, float scale) {
      return stat.getScaled(scale);
   }
}
