package net;

/** A default name other classes check for; a plain static field. */
public class SettingsDefaults {
    private static String defaultName;

    public static String defaultName() {
        return defaultName;
    }
}
