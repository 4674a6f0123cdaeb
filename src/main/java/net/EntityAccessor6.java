/*
 * Static getters that return an EntityPosition's x, y and z through its getPos methods.
 */
package net;

public class EntityAccessor6 {
    public static double getX(EntityPosition entity) { return entity.getPosX(); }
    public static double getY(EntityPosition entity) { return entity.getPosY(); }
    public static double getZ(EntityPosition entity) { return entity.getPosZ(); }
}
