package net;

/** Static forwarder onto a setting row of a module panel. */
public class ComponentValues {
    /** Sets how far the row's open animation has run, from 0 to 1. */
    public static void setFloat(SettingComponent row, float progress) { row.animProgress = progress; }
}
