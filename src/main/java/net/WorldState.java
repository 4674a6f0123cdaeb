package net;

public class WorldState {
    /** When set, chunk sections count as seen through from every side. */
    public static boolean isRemote;
}
