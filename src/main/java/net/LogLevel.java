/*
 * Exposes log4j's ERROR level as a constant in this package.
 */
package net;

import org.apache.logging.log4j.Level;

public class LogLevel {
    public static final Level ERROR = Level.ERROR;
}
