package net;

import org.apache.logging.log4j.LogManager;

/** Writes an error line to the log. */
public class ConsoleLog {
    public static void error(String message) { LogManager.getLogger().error(message); }
}
