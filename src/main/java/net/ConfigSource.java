package net;

import com.google.gson.JsonElement;
import com.typesafe.config.ConfigParseOptions;
import com.typesafe.config.ConfigRenderOptions;

import java.io.IOException;

/**
 * A source of configuration nodes, under the names the configuration helpers use: readValue loads
 * the node at a path, writeValue saves one, getRootValue loads the node at the source's own path
 * and getObject makes an empty one there. A source also takes the JSON text a synchronising packet
 * brings.
 */
public abstract class ConfigSource implements NodeSource<JsonReader2> {
    /** A new builder of configuration loaders. */
    public static ConfigOptionsBuilder getDefaultConfig() {
        return new ConfigOptionsBuilder();
    }

    public static ConfigRenderOptions getDefaultRenderOptions() {
        return ConfigRenderOptions.defaults();
    }

    public static ConfigParseOptions getDefaultParseOptions() {
        return ConfigParseOptions.defaults();
    }

    public JsonReader2 readValue(Packet4 path) throws IOException {
        return this.loadNodeAt(path);
    }

    public void writeValue(JsonReader2 node) throws IOException {
        this.saveNode(node);
    }

    public Packet4 getOrigin() {
        return this.getPath();
    }

    public JsonReader2 getRootValue() throws IOException {
        return this.loadNode();
    }

    public JsonReader2 getObject() {
        return this.newNode();
    }

    public abstract void processText(JsonElement text);
}
