package net;

import java.text.MessageFormat;
import java.util.function.Supplier;

/**
 * A log message with its {0}-style parameters filled in, made when it is asked for.
 */
public class LogMessageFormatter {
    public static Supplier<String> formatMessage(String message, Object[] params) { return () -> MessageFormat.format(message, params); }
}
