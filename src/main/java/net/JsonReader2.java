/*
 * Each typed read comes in three layers that call one another. The element form checks the
 * element's kind and converts it. The object form without a default fetches the member through
 * member(), so a missing key fails with an error naming the type and key. The default form checks
 * has() first and falls back only when the key is absent, so a member that is present but of the
 * wrong kind still throws.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Typed reads from JSON objects. The forms without a default throw JsonSyntaxException when the
 * member is missing or of the wrong type; the forms with a default return it when the member is
 * missing. The JsonElement forms convert an element and name it by key in the error.
 */
public class JsonReader2 {
    /**
     * A null object gives false instead of throwing. A member stored as JSON null is a JsonNull,
     * not null, so it counts as present.
     */
    public static boolean hasKey(JsonObject object, String key) {
        return object != null && object.get(key) != null;
    }

    /** True when the member exists and is a string or number. */
    public static boolean hasEntry(JsonObject object, String key) {
        // isJsonPrimitive is also true for booleans, so a member holding true or false passes as
        // well.
        return hasKey(object, key) && object.get(key).isJsonPrimitive();
    }

    /** True when the member exists and is an object. */
    public static boolean isNull(JsonObject object, String key) {
        // Despite the method's name, this is true only for an object member; a JsonNull member
        // gives false.
        return hasKey(object, key) && object.get(key).isJsonObject();
    }

    public static boolean isValid(JsonElement element) {
        // Only string primitives pass, so the number 5 gives false even though getString would
        // accept it.
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString();
    }

    public static String getString(JsonElement element, String key) {
        // Any primitive is accepted, so the number 5 gives "5" and true gives "true". A null
        // element throws NullPointerException; the object forms never pass null here.
        if (element.isJsonPrimitive()) {
            return element.getAsString();
        }
        throw new JsonSyntaxException(key + " is no string: " + element);
    }

    public static String getString(JsonObject object, String key) {
        return getString(member(object, key, "string"), key);
    }

    public static String getString(JsonObject object, String key, String defaultValue) {
        // has() is true for a member holding JSON null, and JsonNull is not a primitive, so that
        // case throws "is no string" instead of returning the default.
        return object.has(key) ? getString(object.get(key), key) : defaultValue;
    }

    public static boolean getBoolean(JsonElement element, String key) {
        // Any primitive passes. Gson reads a non-boolean primitive by parsing its text, so "true"
        // gives true, while 1 or "yes" give false.
        if (element.isJsonPrimitive()) {
            return element.getAsBoolean();
        }
        throw new JsonSyntaxException(key + " is no boolean: " + element);
    }

    public static boolean getBoolean(JsonObject object, String key) {
        return getBoolean(member(object, key, "boolean"), key);
    }

    public static boolean getBoolean(JsonObject object, String key, boolean defaultValue) {
        return object.has(key) ? getBoolean(object.get(key), key) : defaultValue;
    }

    public static float getFloat(JsonElement element, String key) {
        // Only number primitives pass, so a quoted "1.5" is rejected here, although getString
        // would accept it.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            return element.getAsFloat();
        }
        throw new JsonSyntaxException(key + " is no float: " + element);
    }

    public static float getFloat(JsonObject object, String key) {
        return getFloat(member(object, key, "float"), key);
    }

    public static float getFloat(JsonObject object, String key, float defaultValue) {
        return object.has(key) ? getFloat(object.get(key), key) : defaultValue;
    }

    public static int getInt(JsonElement element, String key) {
        // isNumber does not require a whole number, so 2.7 passes this check and is converted by
        // Gson's getAsInt.
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
            return element.getAsInt();
        }
        throw new JsonSyntaxException(key + " is no int: " + element);
    }

    public static int getInt(JsonObject object, String key) {
        return getInt(member(object, key, "int"), key);
    }

    public static int getInt(JsonObject object, String key, int defaultValue) {
        return object.has(key) ? getInt(object.get(key), key) : defaultValue;
    }

    public static JsonObject getObject(JsonElement element, String key) {
        if (element.isJsonObject()) {
            return element.getAsJsonObject();
        }
        throw new JsonSyntaxException(key + " is no JsonObject: " + element);
    }

    public static JsonObject getObject(JsonObject object, String key) {
        return getObject(member(object, key, "JsonObject"), key);
    }

    public static JsonObject getObject(JsonObject object, String key, JsonObject defaultValue) {
        return object.has(key) ? getObject(object.get(key), key) : defaultValue;
    }

    public static JsonArray getArray(JsonElement element, String key) {
        if (element.isJsonArray()) {
            return element.getAsJsonArray();
        }
        throw new JsonSyntaxException(key + " is no JsonArray: " + element);
    }

    public static JsonArray getArray(JsonObject object, String key) {
        return getArray(member(object, key, "JsonArray"), key);
    }

    public static JsonArray getArray(JsonObject object, String key, JsonArray defaultValue) {
        return object.has(key) ? getArray(object.get(key), key) : defaultValue;
    }

    /**
     * The type argument only names the error. For example, member(obj, "size", "int") with no size
     * member throws "No int under size". A null object throws NullPointerException, unlike hasKey.
     */
    private static JsonElement member(JsonObject object, String key, String type) {
        JsonElement element = object.get(key);
        if (element == null) {
            throw new JsonSyntaxException("No " + type + " under " + key);
        }
        return element;
    }
}
