package net;

import com.google.gson.JsonObject;

/** A value that writes itself to a JSON object. */
public interface XsValue {
    void writeTo(JsonObject object);
}
