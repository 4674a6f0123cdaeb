package net;

/**
 * The creature the end decorator spawns once above the world's centre. What it does is not given
 * in this repository: it is placed and stays where it was put.
 */
public class FloatingIsland extends Entity4 {
    public FloatingIsland(World world) {
        super(world);
    }
}
