package net;

/**
 * Holds one TextRenderer, fetched once at class load from slot 31 of the default font.
 */
public final class ValueKeyB {
   public static final TextRenderer key;

   private ValueKeyB() {
      super();
   }

   static {
      int index = 31;
      key = SlotState.getSlot(FontHolder.defaultFont, index);
   }
}
