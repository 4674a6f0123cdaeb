package net;

import com.google.gson.JsonElement;

/** What takes a text component a packet carries, to rewrite it in place. */
public interface JsonHandler {
    void handle(JsonElement component);
}
