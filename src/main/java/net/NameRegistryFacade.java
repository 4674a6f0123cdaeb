package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;

import java.util.Map;

/** Reads the user properties a session is started with. */
public class NameRegistryFacade {
    /**
     * Reads properties written as a JSON object of name to list of values, or as a JSON list of
     * objects with name, value and signature; blank text gives no properties.
     */
    public static PropertyMap lookupByName(String text) {
        PropertyMap properties = new PropertyMap();
        if (text == null || text.trim().isEmpty()) {
            return properties;
        }
        JsonElement root = JsonParser.parseString(text);
        if (root.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
                JsonElement values = entry.getValue();
                if (values.isJsonArray()) {
                    for (JsonElement value : values.getAsJsonArray()) {
                        properties.put(entry.getKey(), new Property(entry.getKey(), value.getAsString(), null));
                    }
                } else {
                    properties.put(entry.getKey(), new Property(entry.getKey(), values.getAsString(), null));
                }
            }
        } else if (root.isJsonArray()) {
            JsonArray list = root.getAsJsonArray();
            for (JsonElement element : list) {
                JsonObject object = element.getAsJsonObject();
                String name = object.get("name").getAsString();
                String signature = object.has("signature") ? object.get("signature").getAsString() : null;
                properties.put(name, new Property(name, object.get("value").getAsString(), signature));
            }
        }
        return properties;
    }
}
