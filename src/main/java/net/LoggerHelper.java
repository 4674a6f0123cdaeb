/*
 * Static forwarders that write a message to a given log4j logger, at a fixed level or at one the
 * caller chooses. The plain overloads log the text as it is. The Object[] overloads hand the array
 * to log4j as parameters, which fill the message's {} placeholders in order. The Throwable
 * overloads attach the error, so its stack trace is logged with the message. Nothing is buffered
 * or filtered here, so whether a line appears depends only on the logger's configured level.
 */
package net;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.Logger;

/** Static forwarders onto the log4j logger. */
public class LoggerHelper {
    /**
     * Writes at info level, so log and info give the same output.
     */
    public static void log(Logger logger, String message) {
        logger.info(message);
    }

    public static void log(Logger logger, String message, Object[] params) {
        logger.info(message, params);
    }

    /**
     * The level comes from the caller; logError with a Level argument below does the same thing
     * and logs at whatever level is passed.
     */
    public static void logMessage(Logger logger, Level level, String message, Object[] params) {
        logger.log(level, message, params);
    }

    public static void logError(Logger logger, Level level, String message, Object[] params) {
        logger.log(level, message, params);
    }

    /**
     * Logs at error level with the throwable attached; logException makes the same call.
     */
    public static void logError(Logger logger, String message, Throwable error) {
        logger.error(message, error);
    }

    public static void logException(Logger logger, String message, Throwable error) {
        logger.error(message, error);
    }

    public static void trace(Logger logger, String message) {
        logger.trace(message);
    }

    public static void trace(Logger logger, String message, Object[] params) {
        logger.trace(message, params);
    }

    public static void trace(Logger logger, String message, Throwable error) {
        logger.trace(message, error);
    }

    public static void debug(Logger logger, String message) {
        logger.debug(message);
    }

    public static void debug(Logger logger, String message, Object[] params) {
        logger.debug(message, params);
    }

    public static void debug(Logger logger, String message, Throwable error) {
        logger.debug(message, error);
    }

    public static void info(Logger logger, String message) {
        logger.info(message);
    }

    public static void info(Logger logger, String message, Object[] params) {
        logger.info(message, params);
    }

    public static void info(Logger logger, String message, Throwable error) {
        logger.info(message, error);
    }

    public static void warn(Logger logger, String message) {
        logger.warn(message);
    }

    public static void warn(Logger logger, String message, Object[] params) {
        logger.warn(message, params);
    }

    /**
     * Same as warn with parameters: the array fills the message's placeholders.
     */
    public static void warnFormatted(Logger logger, String message, Object[] params) {
        logger.warn(message, params);
    }

    public static void warn(Logger logger, String message, Throwable error) {
        logger.warn(message, error);
    }

    public static void error(Logger logger, String message) {
        logger.error(message);
    }

    public static void error(Logger logger, String message, Object[] params) {
        logger.error(message, params);
    }

    public static void error(Logger logger, String message, Throwable error) {
        logger.error(message, error);
    }
}
