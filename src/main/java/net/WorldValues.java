/*
 * Every method makes exactly one call on the border and adds no logic. Getters return the border's
 * value unchanged, and setters pass their arguments on in the same order. Several names reach the
 * same border call: isWithinBounds and isInBounds, diameter and getNewCenterX, targetSize and
 * getNewCenterZ, warningTime and getWarningTime, and warningDistance and getWarningRadius. The
 * setters pair up the same way: setNewCenterZ with applyDouble, setNewCenter with
 * applyDoubleTimed, setOldCenter with applyDoublePair, setWarningTime with applyInt, and
 * setWarningRadius with applyIntAlt.
 */
package net;

/**
 * Static forwarders to WorldBorder under the names its callers use. In the border packet the old
 * center is the center, the new center the size and target size, the delta the time left, the
 * old size the world size limit and the warning radius the warning distance.
 */
public class WorldValues {
    public static boolean isWithinBounds(WorldBorder border, GridPosition pos) {
        return border.isWithinBorder(pos);
    }

    public static boolean isInBounds(WorldBorder border, GridPosition pos) {
        return border.isWithinBorder(pos);
    }

    /**
     * Measures from the point (x, z) to the edge; distanceTo below takes an entity instead of a
     * point.
     */
    public static double getClosestDistance(WorldBorder border, double x, double z) {
        return border.getDistanceToEdge(x, z);
    }

    public static double distanceTo(WorldBorder border, Entity4 entity) {
        return border.getDistanceToBorder(entity);
    }

    public static double diameter(WorldBorder border) {
        return border.getSize();
    }

    public static double targetSize(WorldBorder border) {
        return border.getTargetSize();
    }

    /**
     * Returns the border's lerp progress value unchanged.
     */
    public static double resizeSpeed(WorldBorder border) {
        return border.getLerpProgress();
    }

    public static int warningTime(WorldBorder border) {
        return border.getWarningTime();
    }

    public static int warningDistance(WorldBorder border) {
        return border.getWarningBlocks();
    }

    public static double getOldCenterX(WorldBorder border) {
        return border.getCenterX();
    }

    public static double getOldCenterZ(WorldBorder border) {
        return border.getCenterZ();
    }

    /**
     * Returns getSize, the same value that diameter returns.
     */
    public static double getNewCenterX(WorldBorder border) {
        return border.getSize();
    }

    /**
     * Returns getTargetSize, the same value that targetSize returns.
     */
    public static double getNewCenterZ(WorldBorder border) {
        return border.getTargetSize();
    }

    public static long getBorderDelta(WorldBorder border) {
        return border.getTimeRemaining();
    }

    public static int getOldSize(WorldBorder border) {
        return border.getMaxWorldSize();
    }

    public static int getWarningTime(WorldBorder border) {
        return border.getWarningTime();
    }

    public static int getWarningRadius(WorldBorder border) {
        return border.getWarningBlocks();
    }

    public static void setOldCenter(WorldBorder border, double x, double z) {
        border.setCenter(x, z);
    }

    /**
     * Sets the size at once with no resize over time; setNewCenter is the timed form.
     */
    public static void setNewCenterZ(WorldBorder border, double size) {
        border.setSize(size);
    }

    /**
     * Starts a resize from oldSize to newSize; time is passed to lerpSize unchanged, in whatever
     * units it takes.
     */
    public static void setNewCenter(WorldBorder border, double oldSize, double newSize, long time) {
        border.lerpSize(oldSize, newSize, time);
    }

    /**
     * Sets the world size limit, which is given as an int.
     */
    public static void setOldSize(WorldBorder border, int size) {
        border.setMaxWorldSize(size);
    }

    public static void setWarningTime(WorldBorder border, int time) {
        border.setWarningTime(time);
    }

    public static void setWarningRadius(WorldBorder border, int distance) {
        border.setWarningBlocks(distance);
    }

    // The listener that makes one border follow another passes each change on.
    public static void applyDouble(WorldBorder border, double size) {
        border.setSize(size);
    }

    public static void applyDoubleTimed(WorldBorder border, double oldSize, double newSize, long time) {
        border.lerpSize(oldSize, newSize, time);
    }

    public static void applyDoublePair(WorldBorder border, double x, double z) {
        border.setCenter(x, z);
    }

    public static void applyInt(WorldBorder border, int time) {
        border.setWarningTime(time);
    }

    public static void applyIntAlt(WorldBorder border, int distance) {
        border.setWarningBlocks(distance);
    }

    /**
     * The two damage setters, this one and applySingleDouble, are the only values here with no
     * matching getter in this class.
     */
    public static void applyDoubleAlt(WorldBorder border, double amount) {
        border.setDamagePerBlock(amount);
    }

    public static void applySingleDouble(WorldBorder border, double amount) {
        border.setDamageBuffer(amount);
    }
}
