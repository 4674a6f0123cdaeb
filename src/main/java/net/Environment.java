/*
 * Holds three static values behind plain getters and setters; the static block below sets the
 * starting values of two of them.
 */
package net;

/**
 * Static flags the packet handlers read; flag and state are set when the class loads.
 */
public class Environment {
    private static int flag;
    private static int state;
    private static boolean enabled;

    static {
        // Static ints start at 0, so both checks pass when the class loads and flag and state
        // become 1. enabled stays false until setEnabled is called.
        if (getFlag() == 0) {
            setFlag(1);
        }
        if (getState() == 0) {
            setState(1);
        }
    }

    public static int getFlag() {
        return flag;
    }

    public static void setFlag(int flag) {
        Environment.flag = flag;
    }

    public static int getState() {
        return state;
    }

    public static void setState(int state) {
        Environment.state = state;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        Environment.enabled = enabled;
    }
}
