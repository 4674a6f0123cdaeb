/*
 * Delegates the position lookup to BlockProperties.findPosition and returns its result unchanged.
 */
package net;

public class LevelHelper {

  public static GridPosition resolvePos(World world, GridPosition position, int pos) {
    return BlockProperties.findPosition(world, position, pos);
  }
}
