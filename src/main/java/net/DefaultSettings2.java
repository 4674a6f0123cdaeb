/*
 * Holds one TextRenderer, built once at class load from the default font with 30.
 */
package net;

public final class DefaultSettings2 {
   public static final TextRenderer defaultCapacity;

   static {
      defaultCapacity = SlotState.getSlot(FontHolder.defaultFont, 30);
   }

   private DefaultSettings2() {
   }
}
