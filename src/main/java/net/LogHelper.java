package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The loggers and the data folder of the translation layer's host. */
public class LogHelper {
    public static Logger getLogger() { return LogManager.getLogger(); }

    /** The logger named after the owner's class. */
    public static Logger getLogger(Object owner) { return LogManager.getLogger(owner.getClass()); }

    public static void warning(java.util.logging.Logger logger, String message) { logger.warning(message); }

    /** The folder the host keeps its data in. */
    public static String getLogFile(ServerHost host) { return host.getDataFolder().getPath(); }
}
