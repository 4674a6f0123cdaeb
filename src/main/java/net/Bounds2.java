/*
 * Stores an integer corner and an edge size; getMaxZ derives the far Z edge as minZ plus size, so
 * minZ 4 with size 10 gives 14.
 */
package net;

public class Bounds2 {
    int minX;
    int height;
    int minY;
    int minZ;
    int size;

    public Bounds2(int minX, int minY, int minZ, int size) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.size = size;
    }

    public int getMinX() {
        return minX;
    }

    public int getMinY() {
        return minY;
    }

    public int getMaxZ() {
        return minZ+size;
    }

    public GridPosition getPos(int y) {
        return new GridPosition(minX, y, minY);
    }
}
