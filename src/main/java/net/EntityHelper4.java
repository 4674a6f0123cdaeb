package net;

/**
 * Static forwarders for ItemBlock: two return the item's block, and two ask whether a stack may be
 * placed at a position.
 */
public class EntityHelper4 {
   public static Block getLocation(ItemBlock item) {
      return item.getBlock();
   }

   public static boolean canPlace(World world, PlayerEntity player, GridPosition position, ItemStack stack) {
      // Calls the static ItemBlock.canPlace, so no item instance or direction is involved, unlike
      // canPlaceAt.
      return ItemBlock.canPlace(world, player, position, stack);
   }

   public static boolean canPlaceAt(ItemBlock item, World world, GridPosition position, Direction direction, PlayerEntity player, ItemStack stack) {
      return item.canPlaceAt(world, position, direction, player, stack);
   }

   public static Block getBlock(ItemBlock item) {
      return item.getBlock();
   }
}
