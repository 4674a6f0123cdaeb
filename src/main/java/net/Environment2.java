package net;

/**
 * The environment the translation layer runs in; its log is named after this class.
 */
public class Environment2 {
    private static final Environment2 INSTANCE = new Environment2();

    public static Environment2 instance() {
        return INSTANCE;
    }

    public static Environment2 current() {
        return INSTANCE;
    }

    /** What its log is named after. */
    public static Environment2 getLogSource() {
        return INSTANCE;
    }
}
