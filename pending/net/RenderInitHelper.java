/*
 * Forwards node-and-logger assignment and state reads to a RenderInitHandler, and holds a static
 * Logger2 array that is reached only through its getter and setter.
 */
package net;

public class RenderInitHelper {
   private static Logger2[] slots;

   public static void setSlot(RenderInitHandler handler, ConfigNode node, Logger2 logger) {
      handler.assign(node, logger);
   }

   public static RenderState getState(RenderInitHandler handler) {
      return handler.getState();
   }

   static {
      if(getSlots() != null) {
         setSlots(new Logger2[4]);
      }

   }

   public static void setSlots(Logger2[] newSlots) {
      slots = newSlots;
   }

   public static Logger2[] getSlots() {
      return slots;
   }
}
