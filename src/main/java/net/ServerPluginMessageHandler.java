package net;

/**
 * The plugin message the client sends. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class ServerPluginMessageHandler extends Logger2 {
    ServerPluginMessageHandler(LoginPacketRewriter owner) {
    }
}
