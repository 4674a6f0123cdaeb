/*
 * Static forwarders on a WorldScreen: begin draws a string at x, y in the given color, and flush
 * flushes the screen.
 */
package net;

public class WorldScreenHelper {
  public static void flush(WorldScreen screen) {
    screen.flush();
  }

  public static void begin(
    WorldScreen screen, TextRenderer2 textRenderer2, String string, int x, int y, int color
  ) {
    screen.drawString(textRenderer2, string, x, y, color);
  }
}
