package net;

import com.google.gson.JsonObject;

/** Writes one field into a JSON object; each writer decides the key and how the value is kept. */
public abstract class JsonEntryWriter {
    protected abstract void addField(JsonObject object, String value);
}
