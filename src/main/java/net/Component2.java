/*
 * Size, offset and enabled flag of a widget; setDimensions sets width, then height, through the
 * separate setters.
 */
package net;

public interface Component2 {
   void setSize(int width, int height);

   void setOffset(int x, int y);

   boolean isEnabled();

   void setEnabled(boolean enabled);

   int getWidth();

   void setWidth(int width);

   int getHeight();

   void setHeight(int height);

   default void setDimensions(int width, int height) {
      this.setWidth(width);
      this.setHeight(height);
   }
}
