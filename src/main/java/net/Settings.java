package net;

/** The translation layer's settings. */
public class Settings {
    private boolean suppressConversionWarnings;

    /** Whether warnings about entries that cannot be converted are kept quiet. */
    public boolean isSuppressConversionWarnings() {
        return this.suppressConversionWarnings;
    }
}
