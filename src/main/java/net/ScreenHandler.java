package net;

/**
 * The protocol some rewriters send the packets they build on from, and names other classes keep
 * here: a guard array the rewriters that read it (ArrayUpdater, ItemStackHandler, PathPrefixer)
 * take their working paths while it is set.
 */
public class ScreenHandler {
    private static String[] names = new String[0];

    public static String[] getNames() { return names; }
    public static String[] fetchNames() { return names; }
    public static String[] getFlags() { return names; }
    public static void setNames(String[] value) { names = value; }
}
