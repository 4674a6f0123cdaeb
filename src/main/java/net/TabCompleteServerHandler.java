package net;

/**
 * The tab completion request. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class TabCompleteServerHandler extends Logger2 {
    TabCompleteServerHandler(LoginPacketRewriter owner) {
    }
}
