package net;

import java.util.Map;

/**
 * Static forwarders to the tag groups of TagTypes.
 */
public class NbtSchema {
    public static Map<String, Integer[]> getPrimary(TagTypes.Maps maps) { return maps.primary; }
    public static Map<String, Integer[]> getSecondary(TagTypes.Maps maps) { return maps.secondary; }
    public static Map<String, Integer[]> getTertiary(TagTypes.Maps maps) { return maps.tertiary; }
}
