package net;

import com.google.gson.JsonObject;

/**
 * A text component on its way through the layer, rewritten in place for the other version and the
 * connection. The repository carries no text-component tables, so the text is left as it came.
 */
public class JsonProcessor {
    public static void process(JsonObject text, Context2 connection) {
    }
}
