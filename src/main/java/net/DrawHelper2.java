/*
 * Static pass-throughs to an OptionButton's render and mouseClicked methods, plus one class-wide
 * string that any caller can set and read.
 */
package net;

public class DrawHelper2 {
   /**
    * Shared by every caller and null until setLastValue is first called.
    */
   private static String lastValue;

   public static void fillRect(OptionButton button, float x, float y, float width, float height) {
      button.render(x, y, width, height);
   }

   public static void fillCircle(OptionButton button, float x, float y, int value) {
      button.mouseClicked(x, y, value);
   }

   public static void setLastValue(String value) {
      lastValue = value;
   }

   public static String getLastValue() {
      return lastValue;
   }

   static {
      if (getLastValue() != null) {
         setLastValue("");
      }
   }
}
