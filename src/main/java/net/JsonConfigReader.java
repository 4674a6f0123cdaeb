/*
 * Static pass-throughs to JsonHelper for reading strings, booleans, floats and int or float arrays
 * from Gson elements. The three-argument overloads pass a fallback value on to JsonHelper.
 * getStringOr and getFloatArrayOr make exactly the same calls as the three-argument getString and
 * getFloatArray.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonConfigReader {
    public static String getString(JsonObject object, String s) {
        return JsonHelper.getString(object, s);
    }

    /**
     * The int argument is passed unchanged to JsonHelper.
     */
    public static int[] getIntArray(JsonElement element, int i) {
        return JsonHelper.getIntArray(element, i);
    }

    public static boolean getBoolean(JsonObject object, String s, boolean z) {
        return JsonHelper.getBoolean(object, s, z);
    }

    public static float getFloat(JsonObject object, String s, float f) {
        return JsonHelper.getFloat(object, s, f);
    }

    public static String getString(JsonObject object, String s, String s1) {
        return JsonHelper.getString(object, s, s1);
    }

    public static float[] getFloatArray(JsonElement element, int i, float[] fs) {
        return JsonHelper.getFloatArray(element, i, fs);
    }

    public static float[] getFloatArray(JsonElement element, int i) {
        return JsonHelper.getFloatArray(element, i);
    }

    /**
     * Same call as the three-argument getString above.
     */
    public static String getStringOr(JsonObject object, String s, String s1) {
        return JsonHelper.getString(object, s, s1);
    }

    /**
     * Same call as the three-argument getFloatArray above.
     */
    public static float[] getFloatArrayOr(JsonElement element, int i, float[] fs) {
        return JsonHelper.getFloatArray(element, i, fs);
    }
}
