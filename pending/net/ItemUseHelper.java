package net;

/**
 * Static forwards to BlockType; getOwner returns the default state.
 */
public class ItemUseHelper {
   public static BlockState2 getOwner(BlockType block) {
      return block.getDefaultState();
   }

   public static boolean canPlace(BlockType block, World world, GridPosition pos, BlockState2 state) {
      return block.canPlace(world, pos, state);
   }
}
