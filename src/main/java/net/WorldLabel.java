/*
 * An immutable point: the name and block coordinates are set once at construction and are only
 * read back through the getters.
 */
package net;

/** A named place in the world: a waypoint. */
public class WorldLabel {
    private final String name;
    private final int x;
    private final int y;
    private final int z;

    /**
     * Nothing checks the arguments, so a null name or any coordinate is kept as given.
     */
    public WorldLabel(String name, int x, int y, int z) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String getName() {
        return this.name;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }
}
