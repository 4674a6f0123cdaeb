/*
 * Hands the given Holder4 straight to ScreenManager.openScreen, adding no checks.
 */
package net;

public class ScreenOpener {
   public static void openScreen(Holder4 screen) {
      ScreenManager.openScreen(screen);
   }
}
