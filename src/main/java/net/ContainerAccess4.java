package net;

/**
 * Static forwards to ChunkManager, the map of chunks players watch: arguments pass through unchanged and the container's result is
 * returned as is, so argument order must match the target method.
 */
public class ContainerAccess4 {

   public static WorldGenContext getContents(ChunkManager container) {
      return container.getWorld();
   }

   public static void clearSlots(ChunkManager container) {
      container.tick();
   }

   public static boolean isValidSlot(ChunkManager container, int slot, int index) {
      return container.hasChunk(slot, index);
   }

   public static boolean isItemAllowed(ChunkManager container, ServerPlayer stack, int hand, int index) {
      return container.containsEntity(stack, hand, index);
   }

   public static boolean isPlayerWatchingChunk(ChunkManager container, ServerPlayer player, int chunkX, int chunkZ) {
      return container.containsEntity(player, chunkX, chunkZ);
   }

   public static void removeStack(ChunkManager container, ServerPlayer stack) {
      container.removeEntity(stack);
   }

   public static void insertStack(ChunkManager container, ServerPlayer stack) {
      container.addEntity(stack);
   }

   /**
    * Needs no container instance because it calls a static ChunkManager method.
    */
   public static int mapIndex(int index) {
      return ChunkManager.chunkToBlock(index);
   }

   public static void dropStack(ChunkManager container, ServerPlayer stack) {
      container.moveEntity(stack);
   }

   public static void selectSlot(ChunkManager container, int slot2) {
      container.setViewDistance(slot2);
   }

} // ContainerAccess4
