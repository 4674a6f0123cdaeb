package net;

import com.google.gson.JsonSyntaxException;

import org.apache.logging.log4j.LogManager;

/** Logs a JSON file that could not be parsed. */
public class JsonErrorLogger {
    public static void logError(JsonSyntaxException e) { LogManager.getLogger().warn("Malformed JSON", e); }
}
