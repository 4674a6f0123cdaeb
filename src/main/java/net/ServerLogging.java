/*
 * Gives log4j's caller-class logger, which resolves to this class itself.
 */
package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerLogging {
    public static Logger getLogger() {
        return LogManager.getLogger();
    }
}
