package net;

/**
 * Static forwards to Container: arguments pass through unchanged and the container's result is
 * returned as is, so argument order must match the target method.
 */
public class ContainerAccess4 {

   public static WorldGenContext getContents(Container container) {
      return container.getWorld();
   }

   public static void clearSlots(Container container) {
      container.tick();
   }

   public static boolean isValidSlot(Container container, int slot, int index) {
      return container.hasChunk(slot, index);
   }

   public static boolean isItemAllowed(Container container, ItemStack2 stack, int hand, int index) {
      return container.containsEntity(stack, hand, index);
   }

   public static void removeStack(Container container, ItemStack2 stack) {
      container.removeEntity(stack);
   }

   public static void insertStack(Container container, ItemStack2 stack) {
      container.addEntity(stack);
   }

   /**
    * Needs no container instance because it calls a static Container method.
    */
   public static int mapIndex(int index) {
      return Container.chunkToBlock(index);
   }

   public static void dropStack(Container container, ItemStack2 stack) {
      container.moveEntity(stack);
   }

   public static void selectSlot(Container container, int slot2) {
      container.setViewDistance(slot2);
   }

} // ContainerAccess4
