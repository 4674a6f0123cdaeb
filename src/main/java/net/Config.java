package net;

public class Config {
    /** Set from the start: RenderHooks.onPreRender applies its phase, passenger and visibility checks only while it is set, and RenderHooks writes a stray log message while it is null. */
    private static String[] strings = new String[0];

    public static String[] getStrings() {
        return strings;
    }
}
