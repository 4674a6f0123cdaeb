/*
 * Static pass-through helpers over KeyData (creating one from a name, reading its payload, name
 * and validity), plus one static String slot with a getter and setter.
 */
package net;

public class KeyHolder2 {

    public static KeyData createKey(String name) {
        return KeyData.of(name);
    }

    public static KeyPayload getKeyData(KeyData keyPayload) {
        return keyPayload.payload();
    }

    public static String getKeyName(KeyData keyPayload) {
        return keyPayload.name();
    }

    public static boolean isKeyValid(KeyData keyPayload) {
        return keyPayload.isValid();
    }

    public static void setValue(String value) {
        KeyHolder2.value = value;
    }

    public static String getValue() {
        return value;
    }

    static {
        if (getValue() != null) {
            setValue("DemtM");
        }
    }

    /**
     * Static, so a single value is shared by every caller of setValue and getValue.
     */
    private static String value;

}
