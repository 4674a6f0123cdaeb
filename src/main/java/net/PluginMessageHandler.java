package net;

/**
 * The plugin message packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class PluginMessageHandler extends Logger2 {
    PluginMessageHandler() {
    }

    PluginMessageHandler(LoginPacketRewriter owner) {
    }
}
