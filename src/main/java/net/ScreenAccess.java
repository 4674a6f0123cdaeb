/*
 * Static accessors returning the left and right GuiDraw parts of a DualRenderer.
 */
package net;

public class ScreenAccess {

   public static GuiDraw getFirstPart(DualRenderer screen) {
      return screen.getLeft();
   }

   public static GuiDraw getSecondPart(DualRenderer screen) {
      return screen.getRight();
   }

} // ScreenAccess
