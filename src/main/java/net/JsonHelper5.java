/*
 * Static wrappers over Gson JsonElement type checks and conversions, plus an int guard field set
 * once during class initialisation. Each wrapper delegates to the matching Gson method, so the
 * Gson exceptions apply: an as-object or as-array call on the wrong kind of element throws
 * IllegalStateException. The guard can be read and replaced through its accessors at any time.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class JsonHelper5 {
    public static boolean isObject(JsonElement el) {
        return el.isJsonObject();
    }

    public static JsonObject asObject(JsonElement el) {
        return el.getAsJsonObject();
    }

    public static String asString(JsonElement el) {
        return el.getAsString();
    }

    public static boolean isArray(JsonElement el) {
        return el.isJsonArray();
    }

    public static JsonArray asArray(JsonElement el) {
        return el.getAsJsonArray();
    }

    public static boolean isPrimitive(JsonElement el) {
        return el.isJsonPrimitive();
    }

    public static JsonPrimitive asPrimitive(JsonElement el) {
        return el.getAsJsonPrimitive();
    }

    public static boolean asBoolean(JsonElement el) {
        return el.getAsBoolean();
    }

    public static int asInt(JsonElement el) {
        return el.getAsInt();
    }

    public static long asLong(JsonElement el) {
        return el.getAsLong();
    }

    public static float asFloat(JsonElement el) {
        return el.getAsFloat();
    }

    public static boolean isNull(JsonElement el) {
        return el.isJsonNull();
    }

    public static byte asByte(JsonElement el) {
        return el.getAsByte();
    }

    /**
     * Starts at 0 as an int default, so the static block below always sees it unset.
     */
    private static int guard;

    // Sets the guard to 107 on class load while it is still unset.
    static {
        // At load time getGuard() is 0, so computeGuard() returns 0x24, the test passes, and the
        // guard becomes 107.
        if (computeGuard() != 0) {
            setGuard(107);
        }
    }

    public static void setGuard(int value) {
        guard = value;
    }

    public static int getGuard() {
        return guard;
    }

    /**
     * Returns 0x24 only while the guard is 0 and 0 otherwise, for example 0 after class load
     * because the guard is 107.
     */
    public static int computeGuard() { return (getGuard() == 0) ? 0x24 : 0; }

    public static String getAsString(JsonElement el) {
        return el.getAsString();
    }

    public static JsonObject getAsJsonObject(JsonElement el) {
        return el.getAsJsonObject();
    }
}
