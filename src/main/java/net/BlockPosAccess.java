/*
 * Static getters for a grid position's x, y and z, each read straight from the position.
 */
package net;

public class BlockPosAccess {
    public static int getX(GridPosition pos) {
        return pos.getX();
    }

    public static int getY(GridPosition pos) {
        return pos.getY();
    }

    public static int getZ(GridPosition pos) {
        return pos.getZ();
    }
}
