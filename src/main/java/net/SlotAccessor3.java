/*
 * Static pass-through helpers: each forwards its arguments unchanged to the same-named
 * AbstractWidget method and returns that method's result, adding no checks of its own.
 */
package net;

public class SlotAccessor3 {
   public static void setStack(AbstractWidget widget, GuiContext context) {
      widget.setStack(context);
   }

   public static void setLocation(AbstractWidget widget, GuiGraphics graphics, int x, int y) {
      widget.setLocation(graphics, x, y);
   }

   public static boolean isLocationValid(AbstractWidget widget, GuiGraphics graphics, int x, int y) {
      return widget.isLocationValid(graphics, x, y);
   }

   public static void setBounds(AbstractWidget widget, int x, int y) {
      widget.setBounds(x, y);
   }

   public static int getIndex(AbstractWidget widget) {
      return widget.getIndex();
   }

   public static void setIndex(AbstractWidget widget, int index) {
      widget.setIndex(index);
   }

   public static boolean isClickable(AbstractWidget widget) {
      return widget.isClickable();
   }

   public static void setCoords(AbstractWidget widget, int x, int y) {
      widget.setCoords(x, y);
   }

   public static void setLabel(AbstractWidget widget, String label) {
      widget.setLabel(label);
   }
}
