/*
 * Static one-line forwards onto a BossBar's getters and setters, plus one static factory call, so
 * callers can reach a bar through plain static methods. Each method returns the bar's own result
 * unchanged and the class holds no state.
 */
package net;

import java.util.Collection;

public class ConnectionDelegates {
   public static void setName(BossBar bar, String text) {
      bar.setName(text);
   }

   public static void setStyle(BossBar bar, ChatColor2 style) {
      bar.setStyle(style);
   }

   public static void setSuffix(BossBar bar, String text) {
      bar.setSuffix(text);
   }

   public static void setTitle(BossBar bar, String name) {
      bar.setTitle(name);
   }

   public static String getLabel(BossBar bar) {
      return bar.getLabel();
   }

   public static ChatColor2 getStyle(BossBar bar) {
      return bar.getStyle();
   }

   /**
    * Forwards only to setEnabled; visibility has its own setter, setVisible, further down.
    */
   public static void setEnabled(BossBar bar, boolean enabled) {
      bar.setEnabled(enabled);
   }

   public static String getKind(BossBar bar) {
      return bar.getKind();
   }

   public static String getValue(BossBar bar) {
      return bar.getValue();
   }

   public static void setVisible(BossBar bar, boolean visible) {
      bar.setVisible(visible);
   }

   public static boolean isActive(BossBar bar) {
      return bar.isActive();
   }

   public static String getText(BossBar bar) {
      return bar.getText();
   }

   public static void setColor(BossBar bar, BarColor color) {
      bar.setColor(color);
   }

   public static void setBackground(BossBar bar, BarColor color) {
      bar.setBackground(color);
   }

   public static boolean isEmpty(BossBar bar) {
      return bar.isEmpty();
   }

   public static BarColor getColor(BossBar bar) {
      return bar.getColor();
   }

   public static BarColor getBackground(BossBar bar) {
      return bar.getBackground();
   }

   /**
    * Returns a raw Collection, so callers get no element type and must cast what BossBar.getItems
    * holds.
    */
   public static Collection getItems(BossBar bar) {
      return bar.getItems();
   }

   /**
    * The only method that takes no bar: it passes a Team and a state string to the static
    * BossBar.createWith and returns the string that call builds.
    */
   public static String createWith(Team obj, String stateChar) {
      return BossBar.createWith(obj, stateChar);
   }

   public static int getCount(BossBar bar) {
      return bar.getCount();
   }

   public static void setIndex(BossBar bar, int index) {
      bar.setIndex(index);
   }
}
