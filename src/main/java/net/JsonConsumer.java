package net;

import com.google.gson.JsonElement;

/**
 * A text component on its way through the layer, rewritten in place for the other version. The
 * repository carries no text-component tables, so the text is left as it came.
 */
public class JsonConsumer {
    public static void accept(JsonElement text) {
    }
}
