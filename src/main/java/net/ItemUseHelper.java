package net;

/**
 * Static forwards to Block; getOwner and getItemFor return the default state.
 */
public class ItemUseHelper {
   public static BlockState2 getOwner(Block block) {
      return block.getDefaultState();
   }

   public static BlockState2 getItemFor(Block block) {
      return block.getDefaultState();
   }

   public static boolean canPlace(Block block, World world, GridPosition pos, BlockState2 state) {
      return BlockPlacement.canPlace(block, world, pos, state);
   }
}
