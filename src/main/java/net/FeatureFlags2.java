/*
 * Groups LWJGL keyboard queries, StateHolder reads and one process-wide active flag held in a
 * static field; isInactive is the negation of isActive.
 */
package net;

public class FeatureFlags2 {
  public static boolean isKeyDown(int key) {
    return org.lwjgl.input.Keyboard.isKeyDown(key);
  }

  public static String getKeyName(int key) {
    return org.lwjgl.input.Keyboard.getKeyName(key);
  }

  private static boolean active;

  static {
    // At class load the active field still holds its default false, so this check fails and the
    // flag stays false until setActive is called.
    if (isActive()) {
      setActive(true);
    }
  }

  public static boolean isPresent(StateHolder holder) {
    return holder.isSet();
  }

  public static ChatComponent getSlotState(StateHolder holder) {
    return holder.getComponent();
  }

  public static byte getLevel(StateHolder holder) {
    return holder.getByte();
  }

  public static void setActive(boolean value) {
    active = value;
  }

  public static boolean isActive() {
    return active;
  }

  public static boolean isInactive() {
    if (!isActive()) {
      return true;
    } else {
      return false;
    }
  }
}
