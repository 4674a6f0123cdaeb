package net;

import com.google.gson.JsonElement;

/** Reads a value from a JSON element. */
public interface JsonElementReader {
    ParsedValue deserialize(JsonElement element);
}
