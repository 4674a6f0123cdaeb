package net;

import com.mojang.authlib.properties.Property;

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
}
