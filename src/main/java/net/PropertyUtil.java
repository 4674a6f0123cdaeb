package net;

import com.mojang.authlib.properties.Property;

import java.util.Properties;

public class PropertyUtil {
    public static String getValue(Property property) {
        return property.getValue();
    }

    public static String getName(Property property) {
        return property.getName();
    }

    public static boolean hasSignature(Property property) {
        return property.hasSignature();
    }

    public static String getSignature(Property property) {
        return property.getSignature();
    }

    public static String getProperty(Properties properties, String key) {
        return properties.getProperty(key);
    }

    public static String getPropertyOrDefault(Properties properties, String key, String defaultValue) {
        return properties.getProperty(key, defaultValue);
    }
}
