/*
 * Static forwarding methods for Log4j 2: each takes a Logger and passes the message, argument
 * array, marker or throwable to the matching Logger method. write maps to info. d is the one that
 * takes no Logger; it logs to the root logger at debug level. The class also holds an int array
 * created in its static block and a helper for adding suppressed exceptions.
 */
package net;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.Marker;

public class Log
{
    private static int[] flags;

    public static void warn(final Logger logger, final String message) {
        logger.warn(message);
    }

    /**
     * Logs at info level, the same call that info(logger, message) makes.
     */
    public static void write(final Logger logger, final String message) {
        logger.info(message);
    }

    /** Logs the throwable at debug level on the root logger. */
    public static void d(final Throwable error) {
        // The text is error.getMessage(), which is null for a throwable built without a message;
        // the stack trace is still logged from the throwable.
        org.apache.logging.log4j.LogManager.getRootLogger().debug(error.getMessage(), error);
    }
    
    /**
     * Object overloads hand a non-String message straight to Log4j, which formats it itself.
     */
    public static void warn(final Logger logger, final Object message) {
        logger.warn(message);
    }
    
    public static void error(final Logger logger, final Object message) {
        logger.error(message);
    }
    
    public static void info(final Logger logger, final String message) {
        logger.info(message);
    }
    
    public static void error(final Logger logger, final String message, final Throwable error) {
        logger.error(message, error);
    }
    
    public static void warn(final Logger logger, final String message, final Throwable error) {
        logger.warn(message, error);
    }
    
    public static void error(final Logger logger, final String message) {
        logger.error(message);
    }
    
    /**
     * The array is passed as Log4j varargs, so its elements fill {} placeholders in order; for
     * example, "x={} y={}" with {1, 2} logs "x=1 y=2".
     */
    public static void warn(final Logger logger, final String message, final Object[] args) {
        logger.warn(message, args);
    }
    
    /**
     * Marker overloads let Log4j filters and layouts act on the marker as well as on the level.
     */
    public static void error(final Logger logger, final Marker marker, final String message, final Object[] args) {
        logger.error(marker, message, args);
    }
    
    public static void warn(final Logger logger, final Marker marker, final String message, final Object[] args) {
        logger.warn(marker, message, args);
    }
    
    public static void debug(final Logger logger, final String message, final Object[] args) {
        logger.debug(message, args);
    }
    
    public static void fatal(final Logger logger, final String message, final Throwable error) {
        logger.fatal(message, error);
    }
    
    public static void info(final Logger logger, final String message, final Throwable error) {
        logger.info(message, error);
    }
    
    /**
     * Lets a caller skip building costly debug arguments when debug is off.
     */
    public static boolean isDebugEnabled(final Logger logger) {
        return logger.isDebugEnabled();
    }
    
    public static void debug(final Logger logger, final Marker marker, final String message, final Object[] args) {
        logger.debug(marker, message, args);
    }
    
    public static void debug(final Logger logger, final String message) {
        logger.debug(message);
    }
    
    public static void trace(final Logger logger, final String message) {
        logger.trace(message);
    }
    
    public static void error(final Logger logger, final String message, final Object[] args) {
        logger.error(message, args);
    }
    
    public static void info(final Logger logger, final String message, final Object[] args) {
        logger.info(message, args);
    }
    
    public static void trace(final Logger logger, final String message, final Object[] args) {
        logger.trace(message, args);
    }
    
    /**
     * Throwable overloads log the stack trace along with the message.
     */
    public static void debug(final Logger logger, final String message, final Throwable error) {
        logger.debug(message, error);
    }
    
    public static void trace(final Logger logger, final String message, final Throwable error) {
        logger.trace(message, error);
    }
    
    public static void fatal(final Logger logger, final Object message) {
        logger.fatal(message);
    }

    public static void error(final Logger logger, final Marker marker, final String message, final Throwable error) {
        logger.error(marker, message, error);
    }
    
    public static void info(final Logger logger, final Marker marker, final String message) {
        logger.info(marker, message);
    }
    
    public static void error(final Logger logger, final Marker marker, final String message) {
        logger.error(marker, message);
    }
    
    public static void fatal(final Logger logger, final String message) {
        logger.fatal(message);
    }
    
    public static void debug(final Logger logger, final Marker marker, final String message) {
        logger.debug(marker, message);
    }
    
    public static void warn(final Logger logger, final Marker marker, final String message) {
        logger.warn(marker, message);
    }
    
    public static void info(final Logger logger, final Marker marker, final String message, final Object[] args) {
        logger.info(marker, message, args);
    }

    public static void setFlags(int[] flags) {
        Log.flags = flags;
    }

    public static int[] getFlags() {
        return flags;
    }

    static {
        // flags is null at class load, so this leaves a two-element array of zeros.
        if (getFlags() == null) {
            setFlags(new int[2]);
        }
    }

    /**
     * Attaches suppressed to error, the same way try-with-resources records close failures; Java
     * throws if suppressed is null or is error itself.
     */
    public static void addSuppressed(final Throwable error, final Throwable suppressed) {
        error.addSuppressed(suppressed);
    }
}
