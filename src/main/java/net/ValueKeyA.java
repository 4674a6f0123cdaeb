package net;

/**
 * Holds one TextRenderer, fetched once at class load from slot 23 of the default font.
 */
public final class ValueKeyA {
   public static final TextRenderer key;

   private ValueKeyA() {
      super();
   }

   static {
      int index = 23;
      key = SlotState.getSlot(FontHolder.defaultFont, index);
   }
}
