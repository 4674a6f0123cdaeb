package net;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public class LogRecordAccess {
    public static Level getLevel(LogRecord record) { return record.getLevel(); }
    public static String getMessage(LogRecord record) { return record.getMessage(); }
}
