package net;

/**
 * The protocol some rewriters send the packets they build on from, and names other classes keep
 * here.
 */
public class ScreenHandler {
    private static String[] names;

    public static String[] getNames() { return names; }
    public static String[] fetchNames() { return names; }
    public static String[] getFlags() { return names; }
    public static void setNames(String[] value) { names = value; }
}
