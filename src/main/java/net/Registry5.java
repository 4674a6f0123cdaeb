package net;

/** The loggers a widget reports to; none unless set. */
public class Registry5 {
    private static Logger2[] loggers;

    public static Logger2[] getLoggers() { return loggers; }
}
