/*
 * Parses a reader into a JsonElement through a JsonParser instance's parse method, whose
 * deprecation warning is suppressed.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;

public class JsonParsing {
    @SuppressWarnings("deprecation")
    public static JsonElement parse(JsonParser parser, Reader reader) {
        return parser.parse(reader);
    }
}
