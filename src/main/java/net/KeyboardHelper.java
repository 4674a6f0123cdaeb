/*
 * Static wrappers over LWJGL's Keyboard for polling key state and for walking its event queue.
 * nextEvent advances to the next event, and after it getEventKey, getEventChar, isEventKeyDown and
 * isRepeatEvent describe that event. The class also keeps an int array, set and read through
 * setKeyBuffer and getKeyBuffer.
 */
package net;

import org.lwjgl.input.Keyboard;

public class KeyboardHelper {
   private static int[] keyBuffer;

   public static boolean isKeyDown(int key) {
      return Keyboard.isKeyDown(key);
   }

   public static String getKeyName(int key) {
      return Keyboard.getKeyName(key);
   }

   public static void setRepeatEvents(boolean enabled) {
      Keyboard.enableRepeatEvents(enabled);
   }

   public static boolean nextEvent() {
      return Keyboard.next();
   }

   public static int getEventKey() {
      return Keyboard.getEventKey();
   }

   public static char getEventChar() {
      return Keyboard.getEventCharacter();
   }

   public static boolean isEventKeyDown() {
      return Keyboard.getEventKeyState();
   }

   public static boolean isRepeatEvent() {
      return Keyboard.isRepeatEvent();
   }

   public static boolean isCreated() {
      return Keyboard.isCreated();
   }

   public static void setKeyBuffer(int[] buffer) {
      keyBuffer = buffer;
   }

   public static int[] getKeyBuffer() {
      return keyBuffer;
   }

   static {
      // Replaces the buffer with a fresh four-element array only when one is already set.
      if (getKeyBuffer() != null) {
         setKeyBuffer(new int[4]);
      }
   }
}
