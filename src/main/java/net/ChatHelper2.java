/*
 * Static pass-throughs: each method hands its argument straight to the matching Attribute3 method,
 * or to Component.name() for getName, and returns the result unchanged. parse goes through
 * Attribute3's static parse. No wrapper adds checks, so the instance forwarders throw
 * NullPointerException when given null.
 */
package net;

public class ChatHelper2 {
    public static Attribute3 parse(String string) {
        return Attribute3.parse(string);
    }

    public static String getJson(Attribute3 attribute3) {
        return attribute3.getJson();
    }

    public static String getText(Attribute3 attribute3) {
        return attribute3.getText();
    }

    public static boolean isEnabled(Attribute3 attribute3) {
        return attribute3.isEnabled();
    }

    public static boolean isValid(Attribute3 attribute3) {
        return attribute3.isValid();
    }

    public static String getKey(Attribute3 attribute3) {
        return attribute3.getKey();
    }

    public static int getValue(Attribute3 attribute3) {
        return attribute3.getValue();
    }

    public static boolean isSet(Attribute3 attribute3) {
        return attribute3.isSet();
    }

    /**
     * The result is whatever Attribute3.withIndex returns; this wrapper neither copies nor alters
     * the receiver itself.
     */
    public static Attribute3 withIndex(Attribute3 attribute3, int i) {
        return attribute3.withIndex(i);
    }

    public static int getIndex(Attribute3 attribute3) {
        return attribute3.getIndex();
    }

    public static String getName(Component component) {
        return component.name();
    }
}
