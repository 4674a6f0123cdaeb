/*
 * Returns the logger that log4j's no-argument LogManager lookup gives for this call.
 */
package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LogProvider {
    public static Logger getLogger() {
        return LogManager.getLogger();
    }
}
