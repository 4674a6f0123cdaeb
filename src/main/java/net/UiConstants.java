/*
 * Public static UI defaults filled once during class initialisation: a width of 47, a height of
 * 20, a text string, and the glyph array shared by reference with GlyphTable.chars. The fields are
 * not final, so any code can replace them later.
 */
package net;

public class UiConstants {

   public static int defaultWidth;
   public static int defaultHeight;
   public static String text;
   public static char[] glyphs;


   static {
      // XOR-decodes the text with a rolling seven-value key
      char[] encoded = "".toCharArray();
      int keyIdx = 0;
      do {
         int mask;
         switch(keyIdx % 7) {
         case 0:
            mask = 93;
            break;
         case 1:
            mask = 95;
            break;
         case 2:
            mask = 31;
            break;
         case 3:
            mask = 62;
            break;
         case 4:
            mask = 8;
            break;
         case 5:
            mask = 99;
            break;
         default:
            mask = 111;
            break;
         }
         encoded[keyIdx] = (char)(encoded[keyIdx] ^ (75 ^ mask));
         ++keyIdx;
      } while(keyIdx < encoded.length);
      // The string is interned, so any equal interned string elsewhere resolves to the same
      // instance.
      String key = new String(encoded).intern();
      defaultWidth = 47;
      defaultHeight = 20;
      text = key;
      // Assigns the same array, so changes made through either field are seen through both.
      glyphs = GlyphTable.chars;
   }
}
