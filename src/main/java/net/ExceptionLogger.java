/*
 * Logs any throwable at error level, with its toString as the message and its trace attached.
 */
package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ExceptionLogger {
    private static final Logger LOGGER = LogManager.getLogger();

    public static void log(Throwable error) {
        LOGGER.error(error.toString(), error);
    }
}
