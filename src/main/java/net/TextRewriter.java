package net;

import com.google.gson.JsonElement;

/**
 * The text component rewriting of a protocol: the packets that carry text components are
 * registered with it. The repo gives no rules for changing a component between its versions, so
 * components pass as they are.
 */
public class TextRewriter implements JsonHandler {
    protected final Registry4 protocol;

    public TextRewriter(Registry4 protocol) {
        this.protocol = protocol;
    }

    public void register(Object packetType) {
        this.protocol.registerPacket(packetType);
    }

    @Override
    public void handle(JsonElement component) {
    }
}
