package net;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The log named by the given text, or of the given object's class.
 */
public class PathUtil2 {
    public static Logger getLogger(Object source) {
        return source instanceof String ? LogManager.getLogger((String) source) : LogManager.getLogger(source == null ? PathUtil2.class : source.getClass());
    }
}
