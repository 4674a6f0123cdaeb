package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Thin wrappers over a log; without one the messages go to the root log.
 */
public class LogUtil { public static void warn(Logger logger, String message) { logger.warn(message); } public static void warn(String message) { LogManager.getRootLogger().warn(message); } public static void info(Logger logger, String message) { logger.info(message); } public static void info(String message) { LogManager.getRootLogger().info(message); }
}
