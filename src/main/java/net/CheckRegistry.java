package net;

/** The registered check entries; none unless set. */
public class CheckRegistry {
    private static CheckEntry[] entries;

    public static CheckEntry[] entries() { return entries; }
}
