/*
 * Gives the unit step along x, y or z for a Direction4 face by matching its name. Each face moves
 * on one axis only, so two of the three results are always zero.
 */
package net;

/**
 * The step one block face takes along each axis.
 */
public class Directions {
    public static int getOffsetX(Direction4 direction) {
        switch (direction.name()) {
            case "EAST":
                return 1;
            case "WEST":
                return -1;
            // NORTH, SOUTH, TOP and BOTTOM take no step along x.
            default:
                return 0;
        }
    }

    public static int getOffsetY(Direction4 direction) {
        switch (direction.name()) {
            case "TOP":
                return 1;
            case "BOTTOM":
                return -1;
            default:
                return 0;
        }
    }

    /**
     * North is negative z and south is positive z, as in Direction.
     */
    public static int getOffsetZ(Direction4 direction) {
        switch (direction.name()) {
            case "SOUTH":
                return 1;
            case "NORTH":
                return -1;
            default:
                return 0;
        }
    }
}
