/*
 * Forwarders to IntegerOption. setMode calls the option's setValue, while setValue calls its
 * assign, so the two helpers reach different methods.
 */
package net;

public class StateHelper4 {
    public static void setValue(IntegerOption integerOption, int n) {
        integerOption.assign(n);
    }

    public static boolean isActive(IntegerOption integerOption) {
        return integerOption.isActive();
    }

    public static void setMode(IntegerOption integerOption, int n) {
        integerOption.setValue(n);
    }
}
