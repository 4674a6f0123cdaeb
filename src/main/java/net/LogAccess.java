/*
 * logMessage writes at warn level; logError writes at error level and attaches the IOException so
 * its stack trace is logged.
 */
package net;

import java.io.IOException;

import org.apache.logging.log4j.Logger;

public class LogAccess {
    public static void logMessage(Logger logger, String message) {
        logger.warn(message);
    }

    public static void logError(Logger logger, String message, IOException cause) {
        logger.error(message, cause);
    }
}
