package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

/**
 * The chat text converters: FIX_JSON keeps text that is already a JSON component and turns any
 * other into one; FORMATTER turns plain text into a component.
 */
public final class Message {
    public static final ValueConverter<String, JsonElement> FIX_JSON = new ValueConverter<String, JsonElement>(DataKey.COMPONENT) {
        @Override
        public JsonElement convert(Packet3 packet, String text) {
            if (text != null && !text.isEmpty()) {
                try {
                    return JsonParser.parseString(text);
                } catch (JsonSyntaxException e) {
                    // not a component: made into one below
                }
            }
            return component(text);
        }
    };

    public static final ValueConverter<String, String> FORMATTER = new ValueConverter<String, String>(DataKey.STRING) {
        @Override
        public String convert(Packet3 packet, String text) {
            return toComponent(text);
        }
    };

    private Message() {
    }

    static String toComponent(String text) {
        return component(text).toString();
    }

    private static JsonObject component(String text) {
        JsonObject component = new JsonObject();
        component.addProperty("text", text == null ? "" : text);
        return component;
    }
}
