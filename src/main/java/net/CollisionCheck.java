package net;

public class CollisionCheck {
    /** GroundPathEvaluator's status of a box of blocks for the mob: 1 open, 2 open with water or trapdoors, 0 or less blocked. */
    public static int evaluate(WorldView world, Entity4 mob, int x, int y, int z, int sizeX, int sizeY, int sizeZ, boolean avoidWater, boolean canBreakDoors, boolean canEnterDoors) {
        return GroundPathEvaluator.checkPathStatus(world, mob, x, y, z, sizeX, sizeY, sizeZ, avoidWater, canBreakDoors, canEnterDoors);
    }
}
