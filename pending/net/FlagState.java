/*
 * Keeps one static boolean, which starts false, so the static block sets it to true at class load;
 * dispatch just passes a Registry4 to RegistryHub.register.
 */
package net;

public class FlagState {

    private static boolean flag;

    public static void dispatch(Registry4 flowLayer) {
        RegistryHub.register(flowLayer);
    }

    static {
        if (isUnset()) {
            setFlag(true);
        }
    }

    public static void setFlag(boolean initialized) {
        flag = initialized;
    }

    public static boolean getFlag() {
        return flag;
    }

    public static boolean isUnset() {
        return !getFlag();
    }
}
