/*
 * Forwards enable reads and writes to a ToggleState2 and keeps one static boolean, which class
 * initialization turns from its false default to true.
 */
package net;

public class FlagHolder3 {
    private static boolean value;

    static { if (!getValue()) { setValue(true); } }

    public static boolean isEnabled(ToggleState2 setting) {
        return setting.isEnabled();
    }

    public static void setFlag(ToggleState2 setting, boolean value) {
        setting.setEnabled(value);
    }

    public static void setValue(boolean value) { FlagHolder3.value = value; }

    public static boolean getValue() { return FlagHolder3.value; }

    /**
     * True only after a caller passes false to setValue.
     */
    public static boolean isUnset() {
        return !getValue();
    }
}
