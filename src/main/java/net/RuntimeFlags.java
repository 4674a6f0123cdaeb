package net;

/** Shared flag values, kept as plain static fields. */
public class RuntimeFlags {
    private static String[] current;
    private static boolean enabled;
    private static int flags;
    private static Logger3[] loggers;
    private static int mode;
    private static int state;

    public static String[] current() { return current; }
    public static boolean isEnabled() { return enabled; }
    public static int getFlags() { return flags; }
    public static Logger3[] getLoggers() { return loggers; }
    public static int getMode() { return mode; }
    public static int getState() { return state; }
    public static void setSharedFlag(int value) { state = value; }
}
