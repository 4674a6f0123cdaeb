/*
 * Reads a java.util.logging record's level, and wraps its message in a supplier that calls
 * getMessage only when asked.
 */
package net;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class LogRecordAccess {
    public static Level getLevel(LogRecord record) { return record.getLevel(); }
    public static Supplier<String> getMessage(LogRecord record) { return record::getMessage; }
}
