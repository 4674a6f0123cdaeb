/*
 * Holds one text renderer, looked up once when the class loads.
 */
package net;

public final class SharedConstants {
  public static final TextRenderer font = SlotState.getSlot(FontHolder.defaultFont, 19);

  private SharedConstants() {
  }
}
