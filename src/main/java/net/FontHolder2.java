/*
 * Holds one TextRenderer, created from SlotState when the class loads and shared.
 */
package net;

public final class FontHolder2 {

   public static final TextRenderer font = SlotState.getSlot(ItemConstants.defaultTemplate, 16);

   private FontHolder2() {
   }

} // FontHolder2
