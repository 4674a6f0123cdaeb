package net;

/** Static forwarder onto a module panel. */
public class ScreenUtils {
    /** The module the panel stands for. */
    public static Module getWorld(ExpandablePanel panel) { return panel.getOwner(); }
}
