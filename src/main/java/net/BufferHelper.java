package net;

/**
 * Static forwards to Style; each method returns exactly what the matching Style method returns.
 */
public class BufferHelper {
   public static Style withStyle(Style style, StyleOption arg) {
      return style.withStyle(arg);
   }

   public static Style withName(Style style, String arg) {
      return style.withName(arg);
   }

   public static void setStyle(Style style, ChatColor2 color) {
      style.withFormat(color);
   }

   public static Style withFormat(Style style, ChatColor2 arg) {
      return style.withFormat(arg);
   }

   public static Style invert(Style style) {
      return style.invert();
   }

   public static StyleKey getHandle(Style style) {
      return style.getHandle();
   }

   public static boolean isValid(Style style) {
      return style.isValid();
   }

   public static Style withToggle(Style style, Boolean arg) {
      return style.withToggle(arg);
   }

   public static Style combine(Style style, Style arg) {
      return style.combine(arg);
   }

   public static Style withKey(Style style, StyleKey arg) {
      return style.withKey(arg);
   }

   public static Style withVisible(Style style, Boolean arg) {
      return style.withVisible(arg);
   }

   public static Style withActive(Style style, Boolean arg) {
      return style.withActive(arg);
   }

   public static Style withLocked(Style style, Boolean arg) {
      return style.withLocked(arg);
   }

   public static Style copy(Style style) {
      return style.copy();
   }

   public static String getText(Style style) {
      return style.getText();
   }

   public static StyleOption getStyle(Style style) {
      return style.getStyle();
   }

   public static String getLabel(Style style) {
      return style.getLabel();
   }

   /**
    * Stores the array reference itself, so later changes to its elements show through getBuffers.
    */
   public static void setBuffers(Logger2[] value) {
      BufferHelper.buffers = value;
   }

   public static Logger2[] getBuffers() {
      return buffers;
   }

   private static Logger2[] buffers;

   static {
      // At class init buffers is still null, so this branch is skipped and buffers stays null
      // until setBuffers runs.
      if (getBuffers() != null) {
         setBuffers(new Logger2[2]);
      }

   }
}
