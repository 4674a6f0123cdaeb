package net;

public class WorldActions {
  public static boolean canSpawn(ItemStack itemStack, World world, GridPosition gridPosition) {
    return ItemDye.a(itemStack, world, gridPosition);
  }

  public static void setBlock(World world, GridPosition gridPosition, int pos) {
    ItemDye.a(world, gridPosition, pos);
  }
}
