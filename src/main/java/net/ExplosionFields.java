/*
 * Maps explosion terms onto the fields of a PointCloud packet: the strength is its radius, the
 * motion is its offsets and the affected blocks are its points.
 */
package net;

import java.util.ArrayList;
import java.util.List;

/** Reads the packet of an explosion. */
public class ExplosionFields {
    public static double getX(PointCloud packet) {
        return packet.getX();
    }

    public static double getY(PointCloud packet) {
        return packet.getY();
    }

    public static double getZ(PointCloud packet) {
        return packet.getZ();
    }

    public static float getStrength(PointCloud packet) {
        return packet.getRadius();
    }

    public static List<GridPosition> getAffectedBlocks(PointCloud packet) {
        // The points are copied into a new list, so callers can change that list without touching
        // the packet's own list. A packet with no points gives an empty list.
        return new ArrayList<GridPosition>(packet.getPoints());
    }

    public static float getMotionX(PointCloud packet) {
        return packet.getOffsetX();
    }

    public static float getMotionY(PointCloud packet) {
        return packet.getOffsetY();
    }

    public static float getMotionZ(PointCloud packet) {
        return packet.getOffsetZ();
    }
}
