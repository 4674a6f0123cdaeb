package net;

/** Shared flag values, kept as plain static fields. */
public class RuntimeFlags {
    private static String[] current;
    private static boolean enabled;
    /** Set from the start: ResponseHandler2 reads the packet's float value only while it is not 0. */
    private static int flags = 1;
    private static Logger3[] loggers;
    /** Set from the start: PacketCodec.decode reads the chunk sections only while it is not 0. */
    private static int mode = 1;
    private static int state;

    public static String[] current() { return current; }
    public static boolean isEnabled() { return enabled; }
    public static int getFlags() { return flags; }
    public static Logger3[] getLoggers() { return loggers; }
    public static int getMode() { return mode; }
    public static int getState() { return state; }
    public static void setSharedFlag(int value) { state = value; }
}
