package net;

import com.google.gson.JsonObject;

/** Makes a value from a JSON object. */
public interface XsFactory {
    XsValue fromJson(JsonObject object);
}
