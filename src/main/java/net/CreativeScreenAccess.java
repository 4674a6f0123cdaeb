/*
 * Static forwarder giving the index of the tab the creative screen shows.
 */
package net;

public class CreativeScreenAccess {
    public static int getSelectedTab(CreativeInventoryScreen screen) { return screen.getSelectedTab(); }
}
