package net;

/** Lowers how far a float option can be set, as the capability check does for weak drivers. */
public class OptionLimits {
    public static void setLimit(Setting setting, float max) { setting.setMax(max); }
}
