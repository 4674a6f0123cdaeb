package net;

import java.text.MessageFormat;

/**
 * A log message with its {0}-style parameters filled in.
 */
public class LogMessageFormatter {
    public static String formatMessage(String message, Object[] params) { return MessageFormat.format(message, params); }
}
