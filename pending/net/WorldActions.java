/*
 * Each method converts the GridPosition to a BlockPos and delegates to the matching ItemDye
 * routine, returning its result unchanged.
 */
package net;

public class WorldActions {
  public static boolean canSpawn(ItemStack itemStack, World world, GridPosition gridPosition) {
    return ItemDye.growSapling(itemStack, world, new BlockPos(gridPosition));
  }

  public static void setBlock(World world, GridPosition gridPosition, int pos) {
    ItemDye.spawnBoneMealParticles(world, new BlockPos(gridPosition), pos);
  }
}
