/*
 * Static shortcuts for getting a log4j logger and writing info, warn or error messages to it;
 * infoWithArgs passes its array as the message's placeholder values, and error attaches the
 * throwable.
 */
package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Logging {
    public static Logger getLogger() {
        return LogManager.getLogger();
    }

    public static void info(Logger logger, String message) {
        logger.info(message);
    }

    public static void infoWithArgs(Logger logger, String message, Object[] params) {
        logger.info(message, params);
    }

    public static void warn(Logger logger, String message) {
        logger.warn(message);
    }

    public static void error(Logger logger, String message, Throwable error) {
        logger.error(message, error);
    }
}
