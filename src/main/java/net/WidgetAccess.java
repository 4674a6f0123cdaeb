/*
 * Static accessors over two widget types. BaseWidget yields its owning HudEditor and its
 * NodeWidget list. ModelWidget exposes order, enabled flag, label, value, size, height, drawing,
 * bounds, measurement and model. Several wrapper names differ from the method they call, so go by
 * the call: getBounds returns getOwner, getLength returns getOrder, getIndex returns getValue, and
 * getCapacity returns getHeight.
 */
package net;

import java.util.List;

public class WidgetAccess {
   /** The window the tab lies in. */
   public static HudEditor getBounds(BaseWidget tab) {
      return tab.getOwner();
   }

   /** The module boxes of the tab. */
   public static List<NodeWidget> getWidgets(BaseWidget tab) {
      return tab.getWidgets();
   }

   public static int getLength(ModelWidget widget) {
      return widget.getOrder();
   }

   /**
    * isActive and setVisible both work on the enabled flag.
    */
   public static boolean isActive(ModelWidget widget) {
      return widget.isEnabled();
   }

   public static void setVisible(ModelWidget widget, boolean visible) {
      widget.setEnabled(visible);
   }

   public static void setLabel(ModelWidget widget, String label) {
      widget.setLabel(label);
   }

   public static int getIndex(ModelWidget widget) {
      return widget.getValue();
   }

   public static int getSize(ModelWidget widget) {
      return widget.getSize();
   }

   public static int getCapacity(ModelWidget widget) {
      return widget.getHeight();
   }

   public static void drawAt(ModelWidget widget, Canvas2 canvas, int x, int y) {
      widget.drawAt(canvas, x, y);
   }

   /**
    * The six ints are passed in x, y, width, height, u, v order, unchanged.
    */
   public static void setBounds(ModelWidget widget, int x, int y, int width, int height, int u, int v) {
      widget.setBounds(x, y, width, height, u, v);
   }

   /**
    * The flag goes straight to measureBase, and its result is returned as is.
    */
   public static int measure(ModelWidget widget, boolean flag) {
      return widget.measureBase(flag);
   }

   public static ModelPartHolder getOwner(ModelWidget widget) {
      return widget.getModel();
   }
}
