package net;

/** A default name other classes check for; a plain static field. */
public class SettingsDefaults {
    /** Set from the start: SettingsHandler reads every entry's fields only while it is set. */
    private static String defaultName = "";

    public static String defaultName() {
        return defaultName;
    }
}
