/*
 * Forwards gson's type tests and getters on an element. The getAs calls throw when the element is
 * not of a matching kind, so test it with isJsonPrimitive or isJsonObject first.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonElements {
    public static boolean isJsonPrimitive(JsonElement element) {
        return element.isJsonPrimitive();
    }

    public static boolean isJsonObject(JsonElement element) {
        return element.isJsonObject();
    }

    public static JsonObject getAsJsonObject(JsonElement element) {
        return element.getAsJsonObject();
    }

    /**
     * A string primitive such as "12" parses to 12, while "abc" throws NumberFormatException.
     */
    public static int getAsInt(JsonElement element) {
        return element.getAsInt();
    }

    public static long getAsLong(JsonElement element) {
        return element.getAsLong();
    }

    public static String getAsString(JsonElement element) {
        return element.getAsString();
    }

    /**
     * A string primitive gives true only for "true", in any letter case.
     */
    public static boolean getAsBoolean(JsonElement element) {
        return element.getAsBoolean();
    }
}
