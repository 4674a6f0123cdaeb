/*
 * Static pass-throughs that hand calls to an Engine instance or to Engine's static value
 * computation, together with one class-wide initialized flag. The flag is stored only here, and
 * the two query methods always return opposite values.
 */
package net;

public class EngineBridge {
   /**
    * Static, so one value is shared by every caller of the class; it starts false and changes only
    * through setInitialized.
    */
   private static boolean initialized;

   public static int getEngineValue(int value, PlayerAttributes attributes) {
      return Engine.computeValue(value, attributes);
   }

   public static ExceptionLoggingCallback getEngineResult(Engine engine, PacketField field) {
      return engine.getResult(field);
   }

   public static void engineAction(Engine engine, ConfigNode node) {
      engine.process(node);
   }

   public static void engineAction(Engine engine, ConfigNode node, PacketField first, PacketField second) {
      engine.apply(node, first, second);
   }

   public static ExceptionLoggingCallback getEngineResult(Engine engine, PacketField field, TreeNode tree) {
      return engine.getResultFor(field, tree);
   }

   public static int getEngineInt(Engine engine, int value) {
      return engine.getIntValue(value);
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   /**
    * Returns the negation of isInitialized, so it is true exactly while the flag is false.
    */
   public static boolean isUninitialized() {
      if(!isInitialized()) {
         return true;
      } else {
         return false;
      }
   }

   static {
      // Sets the flag only when it already reads as initialized.
      if(!isUninitialized()) {
         setInitialized(true);
      }

   }
}
