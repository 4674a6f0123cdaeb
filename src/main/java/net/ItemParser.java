/*
 * Static forwarders that build a WorldLabel from a name and x, y and z block coordinates, and read
 * each of those four values back.
 */
package net;

public class ItemParser {
    public static WorldLabel createLabel(String name, int x, int y, int z) {
        return new WorldLabel(name, x, y, z);
    }

    public static String getName(WorldLabel label) {
        return label.getName();
    }

    public static int getX(WorldLabel label) {
        return label.getX();
    }

    public static int getY(WorldLabel label) {
        return label.getY();
    }

    public static int getZ(WorldLabel label) {
        return label.getZ();
    }
}
