/*
 * Static helpers that pass size and scale queries to a ScaledDisplay, plus one static int state
 * with a getter, a setter and a check.
 */
package net;

public class StateHelper2 {
   static {
      // On first load state is still 0, so checkState returns 115, this test fails, and state
      // stays 0 until setState is called.
      if (checkState() == 0) {
         setState(66);
      }

   }

   /**
    * Returns the width for comp.
    */
   public static int getWidthFor(ScaledDisplay monitor, GuiGraphics comp) {
      return monitor.getWidthFor(comp);
   }

   public static int getHeightFor(ScaledDisplay monitor, GuiGraphics comp) {
      return monitor.getHeightFor(comp);
   }

   public static int width(ScaledDisplay monitor) {
      return monitor.getWidth();
   }

   public static int height(ScaledDisplay monitor) {
      return monitor.getHeight();
   }

   public static int getScale(ScaledDisplay monitor) {
      return monitor.getScale();
   }

   public static double getExactWidth(ScaledDisplay monitor) {
      return monitor.getExactWidth();
   }

   public static double getExactHeight(ScaledDisplay monitor) {
      return monitor.getExactHeight();
   }

   public static void setState(int value) {
      StateHelper2.state = value;
   }

   public static int getState() {
      return state;
   }

   /**
    * Returns 115 while state is 0, and 0 for any other value, negatives included.
    */
   public static int checkState() {
      if (getState() == 0) {
         return 115;
      } else {
         return 0;
      }
   }

   /**
    * Starts at 0, the default for a static int field.
    */
   private static int state;
}
