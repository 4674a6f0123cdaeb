package net;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;

/** Logs an input or output failure that the caller goes on past. */
public class ErrorHandler {
    public static void logError(IOException e) { LogManager.getLogger().error("I/O failure", e); }

    public static void handle(IOException e) { logError(e); }
}
