/*
 * Static getters for a Direction's x, y and z steps and its 0..5 index, read through the enum's
 * own getCount, getDamage, getMaxDamage and getSize.
 */
package net;

public class DirectionAccessor {
    public static int getOffsetX(Direction direction) { return direction.getCount(); }
    public static int getOffsetY(Direction direction) { return direction.getDamage(); }
    public static int getOffsetZ(Direction direction) { return direction.getMaxDamage(); }
    public static int getIndex(Direction direction) { return direction.getSize(); }
}
