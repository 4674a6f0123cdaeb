package net;

/** Static forwarders for placing a plant: whether it may stand at a position, and its default state. */
public class PlantHelper {
    public static boolean canPlace(Block block, World world, GridPosition pos) { return block.isSolidAt(world, pos); }

    public static BlockState2 defaultState(Block block) { return block.getDefaultState(); }
}
