/*
 * Each method passes one message to the given log4j logger at warn or error level.
 */
package net;

import org.apache.logging.log4j.Logger;

/**
 * Static forwarders to a log.
 */
public class FileLoader {
    public static void warn(Logger logger, String message) { logger.warn(message); }
    public static void error(Logger logger, String message) { logger.error(message); }
}
