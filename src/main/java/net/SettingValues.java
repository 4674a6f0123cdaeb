/*
 * Static factories that forward to Values. Toggles and flags both start as Values.emptyValue(),
 * while numbers, colours, lists and modes wrap the argument given. get reads back whatever a
 * Holder5 holds.
 */
package net;

/** The setting values as the entity radar creates them. */
public class SettingValues {
    public static FieldRef newToggle() {
        return Values.emptyValue();
    }

    public static FieldRef newFlag() {
        return Values.emptyValue();
    }

    public static IntValue newNumber(Integer value) {
        return Values.ofInt(value);
    }

    public static ArgbColor newColor(Integer argb) {
        return Values.ofInteger(argb);
    }

    public static ListProperty newList(Object value) {
        return Values.ofObject(value);
    }

    public static ModeSetting newMode(String value) {
        return Values.ofString(value);
    }

    public static Object get(Holder5 value) {
        return value.get();
    }
}
