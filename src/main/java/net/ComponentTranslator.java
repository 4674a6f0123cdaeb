package net;

import com.google.gson.JsonElement;

/** Static forwarder that hands a text component to the protocol's component rewriter. */
public class ComponentTranslator {
    public static void translate(JsonHandler handler, JsonElement component) {
        handler.handle(component);
    }
}
