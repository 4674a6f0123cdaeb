/*
 * Static helpers that forward to the matching TextHolder getter or setter and return its result
 * unchanged.
 */
package net;

public class TextAccessor2 {
   public static void setText(TextHolder holder, String text) {
      holder.setText(text);
   }

   public static String getText(TextHolder holder) {
      return holder.getText();
   }

   public static String getName(TextHolder holder) {
      return holder.getName();
   }

   public static String getTitle(TextHolder holder) {
      return holder.getTitle();
   }
}
