/*
 * Forwards the cursor to the handler's handle method and adds no logic of its own.
 */
package net;

public class ContainerHelper4 {
   public static void addEntry(Handler handler, InventoryCursor cursor) {
      handler.handle(cursor);
   }
}
