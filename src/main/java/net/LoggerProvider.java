package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggerProvider {
    public static Logger getLogger() {
        return LogManager.getLogger();
    }

    /**
     * The logger the given platform or plugin writes to, named after its class.
     */
    public static java.util.logging.Logger getLogger(Object owner) {
        return new WrappedLogger(LogManager.getLogger(owner.getClass().getSimpleName()));
    }
}
