/*
 * Static pass-throughs to a TextBuffer for completing it, offering it a character with modifiers,
 * and reading its text.
 */
package net;

public class TextBufferHelper {
   public static void finish(TextBuffer buffer) {
      buffer.complete();
   }

   public static boolean accepts(TextBuffer buffer, char character, int modifiers) {
      return buffer.accept(character, modifiers);
   }

   public static String text(TextBuffer buffer) {
      return buffer.getText();
   }
}
