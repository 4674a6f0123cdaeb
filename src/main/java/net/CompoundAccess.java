/*
 * Static forwarders onto a CompoundValue; each reads or writes one of its fields with no check or
 * conversion, so a value set here is read back unchanged through the matching getter.
 */
package net;

/**
 * Static forwarders to where a connection's player was last told to be.
 */
public class CompoundAccess {
    public static double getX(CompoundValue position) { return position.getX(); }
    public static double getY(CompoundValue position) { return position.getY(); }
    public static double getZ(CompoundValue position) { return position.getZ(); }
    public static float getYaw(CompoundValue position) { return position.getYaw(); }
    public static float getPitch(CompoundValue position) { return position.getPitch(); }
    /**
     * Gives -1 while no teleport awaits confirmation, since CompoundValue starts its pending id at
     * -1.
     */
    public static int getPendingId(CompoundValue position) { return position.getPendingId(); }
    public static void setPendingId(CompoundValue position, int id) { position.setPendingId(id); }
    /**
     * Writes x, y and z together; turn and ground state are left alone.
     */
    public static void setPosition(CompoundValue position, double x, double y, double z) { position.setPosition(x, y, z); }
    public static void setYaw(CompoundValue position, float yaw) { position.setYaw(yaw); }
    public static void setPitch(CompoundValue position, float pitch) { position.setPitch(pitch); }
    public static void setOnGround(CompoundValue position, boolean onGround) { position.setOnGround(onGround); }
}
