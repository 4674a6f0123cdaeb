package net;

/**
 * The label NameIndex reads before each group lookup. Its lookups take their full path (list
 * checks, key of the matching entry) only while the label is set, so it is set from the start.
 */
public class EntityType {
    private static String configKey = "";

    public static String getConfigKey() {
        return configKey;
    }
}
