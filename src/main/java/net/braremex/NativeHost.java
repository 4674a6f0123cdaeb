package net.braremex;

/**
 * What the main menu's version line names: the team behind the build, and a code whose set bits
 * mark the build as superseded (three or more).
 */
public final class NativeHost {
    public static String teamName = "";
    public static int zeroCode;

    private NativeHost() {
    }
}
