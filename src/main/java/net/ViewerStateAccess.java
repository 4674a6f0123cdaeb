package net;

/**
 * Static forwarders to where a connection's player was last told to be.
 */
public class ViewerStateAccess {
    public static double getX(CompoundValue position) { return position.getX(); }
    public static double getY(CompoundValue position) { return position.getY(); }
    public static double getZ(CompoundValue position) { return position.getZ(); }
    public static float getYaw(CompoundValue position) { return position.getYaw(); }
    public static float getPitch(CompoundValue position) { return position.getPitch(); }
}
