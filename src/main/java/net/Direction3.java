package net;

/**
 * The four directions in a plane, by the step each takes along x and y: a scroll up or down, or
 * the four sides of a square. The array is a plain static field other classes keep here.
 */
public enum Direction3 {
    UP(0, -1), DOWN(0, 1), LEFT(-1, 0), RIGHT(1, 0);

    private static int[] cachedArray;

    private final int stepX;
    private final int stepY;

    Direction3(int stepX, int stepY) {
        this.stepX = stepX;
        this.stepY = stepY;
    }

    public static int getStepX(Direction3 direction) {
        return direction.stepX;
    }

    public static int getStepY(Direction3 direction) {
        return direction.stepY;
    }

    public static void setCachedArray(int[] value) {
        cachedArray = value;
    }
}
