/*
 * Holds one static int and forwards code lookups to a CodedValue.
 */
package net;

public class MagicValueHolder {
    public static int getCode(CodedValue magicValue) {
        return magicValue.getCode();
    }

    private static int value = 0;

    public static void setValue(int value) {
        MagicValueHolder.value = value;
    }

    public static int getValue() {
        return MagicValueHolder.value;
    }

    public static int computeDefault() {
        if (MagicValueHolder.getValue() == 0) {
            return 52;
        }

        return 0;
    }

    static {
        // At class load value is 0, so computeDefault returns 52, this test fails, and value stays
        // 0 instead of becoming 34.
        if (MagicValueHolder.computeDefault() == 0) {
            MagicValueHolder.setValue(34);
        }
    }
}
