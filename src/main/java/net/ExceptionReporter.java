package net;

import org.apache.logging.log4j.LogManager;

/** Logs a denied reflective access. */
public class ExceptionReporter {
    public static void report(SecurityException e) { LogManager.getLogger().error("Access denied", e); }
}
