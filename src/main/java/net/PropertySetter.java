/*
 * Static helpers that forward keyed float, string and boolean values to the matching setter on a
 * ConfigRule.
 */
package net;

public class PropertySetter {
    public static void setFloat(ConfigRule rule, int key, float value) {
        rule.setFloat(key, value);
    }

    public static void setString(ConfigRule rule, int key, String value) {
        rule.setString(key, value);
    }

    public static void setBoolean(ConfigRule rule, int key, boolean value) {
        rule.setBoolean(key, value);
    }
}
