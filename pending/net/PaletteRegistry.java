/*
 * Holds one process-wide palette array, which is stored and returned by reference rather than
 * copied, and forwards listener registration to ListenerRegistry.
 */
package net;

public class PaletteRegistry {

   private static int[] palette;


   public static void register(RegistryListener listener) {
      ListenerRegistry.register(listener);
   }

   public static void setPalette(int[] palette) {
      PaletteRegistry.palette = palette;
   }

   public static int[] getPalette() {
      return palette;
   }

   static {
      if(getPalette() != null) {
         setPalette(new int[4]);
      }

   }
}
