/*
 * Static adapters that give a ScrollBar buffer-style names; each method makes one ScrollBar call
 * and returns that call's result unchanged.
 */
package net;

public class BufferDelegates {
   public static void flush(ScrollBar buffer) {
      buffer.handleMouseInput();
   }

   public static int getHeight(ScrollBar buffer) {
      return buffer.getViewHeight();
   }

   public static void setPixel(ScrollBar buffer, int x, int y, float v) {
      buffer.render(x, y, v);
   }

   /**
    * Capacity reads the scroll amount, while getDepth reads the scroll position, which is a
    * separate ScrollBar value.
    */
   public static int getCapacity(ScrollBar buffer) {
      return buffer.getScrollAmount();
   }

   public static void setCapacity(ScrollBar buffer, int v) {
      buffer.scrollBy(v);
   }

   public static int getWidth(ScrollBar buffer) {
      return buffer.getViewWidth();
   }

   public static int getDepth(ScrollBar buffer) {
      return buffer.getScrollPosition();
   }
}
