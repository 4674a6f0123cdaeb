/*
 * Static pass-throughs that read and set a Toggle's enabled state.
 */
package net;

public class BooleanAccessor {

    public static boolean isEnabled(Toggle accessor) {
        return accessor.isEnabled();
    }

    public static void setEnabled(Toggle accessor, boolean value) {
        accessor.setEnabled(value);
    }
}
