package net;

public class ValueHelper2 {
    public static float getAttributeValue(Attribute2 attribute) {
        return attribute.getValue();
    }

    public static float getAttributeValue(Attribute2 attribute, ValueArgument arg, ValuePosition pos) {
        return attribute.computeValue(arg, pos);
    }

    public static String getAttributeName(Attribute2 setting) {
        return setting.getName();
    }
}
