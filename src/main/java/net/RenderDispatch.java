/*
 * Converts a GridPosition into a new BlockPos and places a door through ItemDoor.placeDoor.
 */
package net;

public class RenderDispatch {

    public static void render(World world, GridPosition pos, Direction side, Block block) {
        ItemDoor.placeDoor(world, new BlockPos(pos), side, block);
    }
}
