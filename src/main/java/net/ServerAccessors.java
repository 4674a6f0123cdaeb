package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The log of the class of the given object.
 */
public class ServerAccessors {
    public static Logger getLogger(Object source) { return LogManager.getLogger(source == null ? ServerAccessors.class : source.getClass()); }
}
