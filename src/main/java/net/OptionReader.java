package net;

/** Static forwarder onto the translation layer's settings. */
public class OptionReader {
    /** Whether warnings about entries that cannot be converted are kept quiet. */
    public static boolean isEnabled(Settings settings) { return settings.isSuppressConversionWarnings(); }
}
