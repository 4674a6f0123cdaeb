package net;

/**
 * Static forwarders to the door-breaking flag of a ground navigation.
 */
public class NavigationFlags {
    public static boolean canBreakDoors(GroundPathNavigation navigation) { return navigation.canBreakDoors(); }
    public static void setBreakDoors(GroundPathNavigation navigation, boolean breakDoors) { navigation.setCanBreakDoors(breakDoors); }
}
