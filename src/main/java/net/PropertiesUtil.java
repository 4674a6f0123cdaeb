/*
 * getProperty and get both fall back to the defaults of properties and give null when neither has
 * the key.
 */
package net;

import java.util.Properties;
import java.util.Set;

/** Forwarders to Properties. */
public class PropertiesUtil {
    public static String getProperty(Properties properties, String key) { return properties.getProperty(key); }
    public static String get(Properties properties, String key) { return properties.getProperty(key); }
    /**
     * Lists only keys set directly, not those held in the defaults.
     */
    public static Set<Object> keys(Properties properties) { return properties.keySet(); }
}
