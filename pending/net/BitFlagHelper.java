/*
 * Static helpers that pass each call straight on to a PlayerAttributes instance, often under a
 * different accessor name: for example, clearAt calls setCounter and getTotal reads getTimeout. A
 * separate class-wide boolean flag lives in a static field with its own setter and getters,
 * independent of any instance.
 */
package net;

public class BitFlagHelper {
   public static void setFlag(PlayerAttributes attributes, int index, boolean value) {
      attributes.setVisible(index, value);
   }

   public static int getSize(PlayerAttributes attributes) {
      return attributes.getSize();
   }

   public static void setEntry(PlayerAttributes attributes, int index, TreeNode node) {
      attributes.setEntry(index, node);
   }

   public static void removeAt(PlayerAttributes bitSet, int wordIndex) {
      bitSet.removeAt(wordIndex);
   }

   public static int getCounter(PlayerAttributes bitSet) {
      return bitSet.getCounter();
   }

   public static void setFlagAll(PlayerAttributes bitSet, boolean value) {
      bitSet.setEnabled(value);
   }

   public static byte getByte(PlayerAttributes attributes, int index) {
      return attributes.getAttribute(index);
   }

   public static void setByte(PlayerAttributes attributes, int index, byte value) {
      attributes.setAttribute(index, value);
   }

   public static void putByte(PlayerAttributes bitSet, int index, byte value) {
      bitSet.setExtra(index, value);
   }

   public static void setBoolean(PlayerAttributes attributes, int index, boolean value) {
      attributes.setLocked(index, value);
   }

   public static byte getAlt(PlayerAttributes bitSet, int index) {
      return bitSet.getExtra(index);
   }

   public static boolean isSet(PlayerAttributes attributes, int index) {
      return attributes.isVisible(index);
   }

   public static boolean isActive(PlayerAttributes attributes, int index) {
      return attributes.isLocked(index);
   }

   /**
    * Passes offset to setCounter, so the result is whatever setCounter does with that value.
    */
   public static void clearAt(PlayerAttributes bitSet, int offset) {
      bitSet.setCounter(offset);
   }

   public static int getCount(PlayerAttributes bitSet) {
      return bitSet.getLevel();
   }

   public static int getTotal(PlayerAttributes bitSet) {
      return bitSet.getTimeout();
   }

   /**
    * Returns the instance's isEnabled() result unchanged rather than a computed emptiness check.
    */
   public static boolean isEmpty(PlayerAttributes bitSet) {
      return bitSet.isEnabled();
   }

   /**
    * Pairs with getCount: setLevel here is read back through getLevel.
    */
   public static void setCapacity(PlayerAttributes bitSet, int newCapacity) {
      bitSet.setLevel(newCapacity);
   }

   /**
    * Pairs with getTotal: setTimeout here is read back through getTimeout.
    */
   public static void setMode(PlayerAttributes attributes, int mode) {
      attributes.setTimeout(mode);
   }

   /**
    * Writes the static flag shared by every caller of this class, not any PlayerAttributes state.
    */
   public static void setEnabled(boolean value) {
      isEnabled = value;
   }

   public static boolean isEnabled() {
      return isEnabled;
   }

   /**
    * Defined as the negation of isEnabled(), so the two always agree.
    */
   public static boolean isDisabled() {
      return !isEnabled();
   }

   /**
    * Starts false, because static boolean fields default to false.
    */
   private static boolean isEnabled;

   static {
      // At class load the field is still false, so isDisabled() is true and setEnabled(true) is
      // skipped. The flag stays false until setEnabled is called.
      if (!isDisabled()) {
         setEnabled(true);
      }
   }
}
