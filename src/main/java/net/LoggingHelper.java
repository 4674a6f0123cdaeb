/*
 * Writes messages at debug level to a logger created once for this class, so they show only when
 * debug output is enabled.
 */
package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggingHelper {
    private static final Logger LOGGER = LogManager.getLogger();

    public static void log(String message) {
        LOGGER.debug(message);
    }
}
