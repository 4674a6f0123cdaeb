package net;

import java.util.List;

public class Base64Util {
   private static String textCache;

   public static String getFormattedText(TextComponent x) {
      return x.getFormattedText();
   }

   public static String getUnformattedText(TextComponent x) {
      return x.getUnformattedText();
   }

   public static Style getStyle(TextComponent x) {
      return x.getStyle();
   }

   public static TextComponent appendText(TextComponent x, String text) {
      return x.appendText(text);
   }

   public static TextComponent appendSibling(TextComponent x, TextComponent sibling) {
      return x.appendSibling(sibling);
   }

   public static TextComponent setStyle(TextComponent x, Style style) {
      return x.setStyle(style);
   }

   public static List getSiblings(TextComponent x) {
      return x.getSiblings();
   }

   public static TextComponent copy(TextComponent x) {
      return x.copy();
   }

   public static String getText(TextComponent x) {
      return x.getText();
   }

   public static void setTextCache(String text) {
      textCache = text;
   }

   public static String getTextCache() {
      return textCache;
   }

   static {
      if (getTextCache() == null) {
         setTextCache("");
      }
   }
}
