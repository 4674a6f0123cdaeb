/*
 * Static wrappers over TextPanel. renderAt draws at a position, setTitle calls addLine, and
 * getParent returns panel.center().
 */
package net;

public class ViewAccess {
   public static void renderAt(TextPanel panel, Canvas2 canvas, int x, int y) {
      panel.draw(canvas, x, y);
   }

   public static void setTitle(TextPanel panel, String text) {
      panel.addLine(text);
   }

   public static TextPanel getParent(TextPanel panel) {
      return panel.center();
   }
}
