/*
 * Holds one TextRenderer, fetched once at class load through BlockFactory2.getSlot from
 * FontHolder.defaultFont.
 */
package net;

public final class Constants8 {
   public static final TextRenderer DEFAULT_FONT;

   private Constants8() {
   }

   static {
      DEFAULT_FONT = BlockFactory2.getSlot(FontHolder.defaultFont, 45);
   }
}
