package net;

public class FlagGuard {
   private static boolean enabled = false;

   public static boolean isEnabled() {
      return enabled;
   }

   public static boolean isDisabled() {
      return !enabled;
   }

   public static void setEnabled(boolean isEnabled) {
      enabled = isEnabled;
   }

   public static void drawRect(AudioPlayer player, int x, int y, float red, float green, float blue) {
      player.drawRect(x, y, red, green, blue);
   }

   static {
      if (isEnabled()) {
         setEnabled(true);
      }

   }
}
