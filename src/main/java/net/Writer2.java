package net;

import com.google.gson.JsonElement;

/**
 * Something that writes out what it holds: a step of a packet rewriter runs on a packet, a
 * stored value reads and writes itself as JSON. Each implementation takes the form it is used in.
 */
public interface Writer2 {
    default void invokeLogged(Packet3 packet, Object extra) throws Exception {
        throw new UnsupportedOperationException(this.getClass().getName() + " does not run on packets");
    }

    default void readJson(JsonElement element) {
        throw new UnsupportedOperationException(this.getClass().getName() + " is not read from JSON");
    }

    default JsonElement writeJson() {
        throw new UnsupportedOperationException(this.getClass().getName() + " is not written as JSON");
    }
}
