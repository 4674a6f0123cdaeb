/*
 * Static pass-throughs that read a FlowSource's primary ResourceId and its secondary and tertiary
 * int values.
 */
package net;

public class FlowHelper {
   public static ResourceId getPrimary(FlowSource source) {
      return source.getPrimary();
   }

   public static int getSecondaryValue(FlowSource source) {
      return source.getSecondaryValue();
   }

   public static int getTertiaryValue(FlowSource source) {
      return source.getTertiaryValue();
   }
}
